package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregated deps for com.torvavel.work.bus.query.app.main.FirstViewModel.
 */
@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ViewModelComponent"
    },
    modules = {
      "com.torvavel.work.bus.query.app.main.FirstViewModel_HiltModules.BindsModule"
    }
,
    entryPoints = {}
)
public class HiltFirstViewModelBindsDeps {}
