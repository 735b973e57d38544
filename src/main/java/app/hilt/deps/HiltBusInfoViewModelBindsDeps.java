package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregated deps for com.torvavel.work.bus.query.app.bus.BusInfoViewModel.
 */
@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ViewModelComponent"
    },
    modules = {
      "com.torvavel.work.bus.query.app.bus.BusInfoViewModel_HiltModules.BindsModule"
    }
,
    entryPoints = {}
)
public class HiltBusInfoViewModelBindsDeps {}
