package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregated deps for com.torvavel.work.bus.query.app.browser.BrowserTabViewModel.
 */
@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ActivityRetainedComponent"
    },
    modules = {
      "com.torvavel.work.bus.query.app.browser.BrowserTabViewModel_HiltModules.KeyModule"
    }
,
    entryPoints = {}
)
public class HiltBrowserTabViewModelKeyDeps {}
