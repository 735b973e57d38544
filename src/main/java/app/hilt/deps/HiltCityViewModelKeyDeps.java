/*
 * Carries a Hilt @AggregatedDeps record that installs CityViewModel's KeyModule into the
 * ActivityRetainedComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.torvavel.work.bus.query.app.city.CityViewModel_HiltModules.KeyModule")
public class HiltCityViewModelKeyDeps {}
