package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregated deps for com.torvavel.work.bus.query.app.main.MainViewModel.
 */
@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ViewModelComponent"
    },
    modules = {
      "com.torvavel.work.bus.query.app.main.MainViewModel_HiltModules.BindsModule"
    }
,
    entryPoints = {}
)
public class HiltMainViewModelBindsDeps {}
