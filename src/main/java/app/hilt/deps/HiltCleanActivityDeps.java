package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregated deps for com.torvavel.work.bus.query.app.clean.CleanActivity.
 */
@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ActivityComponent"
    },
    modules = {}
,
    entryPoints = {
      "com.torvavel.work.bus.query.app.clean.CleanActivity_GeneratedInjector"
      
    }
)
public class HiltCleanActivityDeps {}
