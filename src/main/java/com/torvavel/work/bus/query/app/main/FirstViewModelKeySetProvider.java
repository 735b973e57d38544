/*
 * Supplies the key-set flag for FirstViewModel as a Dagger factory whose get delegates to the
 * key-set module's static contribute method, which returns true.
 */
package com.torvavel.work.bus.query.app.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata(
        "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class FirstViewModelKeySetProvider implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provideValue();
    }

    public static FirstViewModelKeySetProvider create() {
        // The factory holds no state, so one shared instance is returned, created by the holder
        // class the first time it is accessed.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provideValue() {
        return FirstViewModelHiltModules.FirstViewModelKeySetModule.contribute();
    }

    private static final class InstanceHolder {
        private static final FirstViewModelKeySetProvider INSTANCE = new FirstViewModelKeySetProvider();
    }
}
