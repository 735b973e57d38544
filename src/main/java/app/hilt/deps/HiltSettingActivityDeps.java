package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregated deps for com.torvavel.work.bus.query.app.about.SettingActivity.
 */
@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ActivityComponent"
    },
    modules = {}
,
    entryPoints = {
      "com.torvavel.work.bus.query.app.about.SettingActivity_GeneratedInjector"
      
    }
)
public class HiltSettingActivityDeps {}
