/*
 * Registers MainViewModel with Hilt through two nested modules that must share one class key. One
 * maps the class to its ViewModel instance inside the view model component. The other marks the
 * class as present in the key set of the activity-retained component. The outer class only holds
 * the modules and has a private constructor.
 */
package com.torvavel.work.bus.query.app.main;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = MainViewModel.class
)
public final class MainViewModelHiltModules {
    private MainViewModelHiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class MainViewModelBindsModule {
        private MainViewModelBindsModule() {
        }

        /**
         * Uses Binds rather than Provides, so the map entry reuses the MainViewModel binding that
         * MainViewModelFactory supplies.
         */
        @Binds
        @IntoMap
        @LazyClassKey(MainViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel contribute(MainViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class MainViewModelKeySetModule {
        private MainViewModelKeySetModule() {
        }

        /**
         * Only the key matters in this map; the constant true gives the entry a value to hold.
         */
        @Provides
        @IntoMap
        @LazyClassKey(MainViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean contribute() {
            return true;
        }
    }
}
