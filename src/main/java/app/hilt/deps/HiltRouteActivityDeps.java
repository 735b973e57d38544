/*
 * Carries a Hilt @AggregatedDeps record that installs the RouteActivity_GeneratedInjector entry
 * point into ActivityComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.torvavel.work.bus.query.app.route.RouteActivity_GeneratedInjector")
public class HiltRouteActivityDeps {}
