/*
 * Carries a Hilt @AggregatedDeps record that installs OilPriceViewModel's KeyModule into the
 * ActivityRetainedComponent, resolved by its qualified name.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.torvavel.work.bus.query.app.oil.OilPriceViewModel_HiltModules.KeyModule")
public class HiltOilPriceViewModelKeyDeps {}
