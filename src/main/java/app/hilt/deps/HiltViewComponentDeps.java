package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregated deps for dagger.hilt.android.internal.managers.ViewComponentManager.
 */
@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ActivityComponent"
    },
    modules = {}
,
    entryPoints = {
      "dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint"
      
    }
)
public class HiltViewComponentDeps {}
