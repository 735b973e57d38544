package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregated deps for com.torvavel.work.bus.query.app.city.BusSelectActivity.
 */
@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ActivityComponent"
    },
    modules = {}
,
    entryPoints = {
      "com.torvavel.work.bus.query.app.city.BusSelectActivity_GeneratedInjector"
      
    }
)
public class HiltBusSelectActivityDeps {}
