/*
 * Carries a Hilt @AggregatedDeps record that installs CityViewModel's BindsModule into the
 * ViewModelComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.torvavel.work.bus.query.app.city.CityViewModel_HiltModules.BindsModule")
public class HiltCityViewModelBindsDeps {}
