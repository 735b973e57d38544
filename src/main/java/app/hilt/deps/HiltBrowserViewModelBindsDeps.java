package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregated deps for com.torvavel.work.bus.query.app.browser.BrowserViewModel.
 */
@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ViewModelComponent"
    },
    modules = {
      "com.torvavel.work.bus.query.app.browser.BrowserViewModel_HiltModules.BindsModule"
    }
,
    entryPoints = {}
)
public class HiltBrowserViewModelBindsDeps {}
