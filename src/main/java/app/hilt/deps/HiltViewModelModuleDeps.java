/*
 * Carries a Hilt @AggregatedDeps record that installs the HiltViewModelFactory ViewModelModule
 * wrapper into the ViewModelComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules =
        "dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule")
public class HiltViewModelModuleDeps {}
