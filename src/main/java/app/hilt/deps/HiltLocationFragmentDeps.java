package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregated deps for com.torvavel.work.bus.query.app.main.LocationFragment.
 */
@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.FragmentComponent"
    },
    modules = {}
,
    entryPoints = {
      "com.torvavel.work.bus.query.app.main.LocationFragment_GeneratedInjector"
      
    }
)
public class HiltLocationFragmentDeps {}
