package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregated deps for com.torvavel.work.bus.query.di.module.RepositoryModule.
 */
@AggregatedDeps(
    components = {
        "dagger.hilt.components.SingletonComponent"
    },
    modules = {
      "com.torvavel.work.bus.query.di.module.RepositoryModule"
    }
,
    entryPoints = {}
)
public class HiltRepositoryModuleDeps {}
