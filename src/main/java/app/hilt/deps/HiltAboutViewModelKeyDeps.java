package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregated deps for com.torvavel.work.bus.query.app.about.AboutViewModel.
 */
@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ActivityRetainedComponent"
    },
    modules = {
      "com.torvavel.work.bus.query.app.about.AboutViewModel_HiltModules.KeyModule"
    }
,
    entryPoints = {}
)
public class HiltAboutViewModelKeyDeps {}
