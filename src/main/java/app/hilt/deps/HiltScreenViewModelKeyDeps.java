package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregated deps for com.torvavel.work.bus.query.similar.ScreenViewModel.
 */
@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ActivityRetainedComponent"
    },
    modules = {
      "com.torvavel.work.bus.query.similar.ScreenViewModel_HiltModules.KeyModule"
    }
,
    entryPoints = {}
)
public class HiltScreenViewModelKeyDeps {}
