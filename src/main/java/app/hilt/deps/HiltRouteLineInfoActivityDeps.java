/*
 * Carries a Hilt @AggregatedDeps record that installs the RouteLineInfoActivity_GeneratedInjector
 * entry point into ActivityComponent by qualified name.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.torvavel.work.bus.query.app.route.RouteLineInfoActivity_GeneratedInjector")
public class HiltRouteLineInfoActivityDeps {}
