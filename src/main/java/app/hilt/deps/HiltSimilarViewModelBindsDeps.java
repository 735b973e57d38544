package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregated deps for com.torvavel.work.bus.query.similar.SimilarViewModel.
 */
@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ViewModelComponent"
    },
    modules = {
      "com.torvavel.work.bus.query.similar.SimilarViewModel_HiltModules.BindsModule"
    }
,
    entryPoints = {}
)
public class HiltSimilarViewModelBindsDeps {}
