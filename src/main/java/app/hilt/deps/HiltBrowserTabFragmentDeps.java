package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregated deps for com.torvavel.work.bus.query.app.browser.BrowserTabFragment.
 */
@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.FragmentComponent"
    },
    modules = {}
,
    entryPoints = {
      "com.torvavel.work.bus.query.app.browser.BrowserTabFragment_GeneratedInjector"
      
    }
)
public class HiltBrowserTabFragmentDeps {}
