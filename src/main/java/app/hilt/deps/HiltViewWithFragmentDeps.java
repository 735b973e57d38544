package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregated deps for dagger.hilt.android.internal.managers.ViewComponentManager.
 */
@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.FragmentComponent"
    },
    modules = {}
,
    entryPoints = {
      "dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint"
      
    }
)
public class HiltViewWithFragmentDeps {}
