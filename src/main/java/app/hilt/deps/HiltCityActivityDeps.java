/*
 * Carries a Hilt @AggregatedDeps record that installs the CityActivity_GeneratedInjector entry
 * point into ActivityComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.torvavel.work.bus.query.app.city.CityActivity_GeneratedInjector")
public class HiltCityActivityDeps {}
