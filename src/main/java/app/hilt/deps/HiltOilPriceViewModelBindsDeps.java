package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregated deps for com.torvavel.work.bus.query.app.oil.OilPriceViewModel.
 */
@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ViewModelComponent"
    },
    modules = {
      "com.torvavel.work.bus.query.app.oil.OilPriceViewModel_HiltModules.BindsModule"
    }
,
    entryPoints = {}
)
public class HiltOilPriceViewModelBindsDeps {}
