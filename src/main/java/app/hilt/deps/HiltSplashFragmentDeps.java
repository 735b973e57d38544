package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregated deps for com.torvavel.work.bus.query.app.main.SplashFragment.
 */
@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.FragmentComponent"
    },
    modules = {}
,
    entryPoints = {
      "com.torvavel.work.bus.query.app.main.SplashFragment_GeneratedInjector"
      
    }
)
public class HiltSplashFragmentDeps {}
