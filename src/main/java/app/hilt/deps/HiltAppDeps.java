package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregated deps for com.torvavel.work.bus.query.App.
 */
@AggregatedDeps(
    components = {
        "dagger.hilt.components.SingletonComponent"
    },
    modules = {}
,
    entryPoints = {
      "com.torvavel.work.bus.query.App_GeneratedInjector"
      
    }
)
public class HiltAppDeps {}
