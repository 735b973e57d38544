/*
 * Registers BaseAndroidViewModel with Hilt's view model lookup through two maps keyed lazily by
 * its class. The key-set module, installed in ActivityRetainedComponent, contributes true to the
 * KeySet map and so marks the class as a Hilt view model. The binding module, installed in
 * ViewModelComponent, maps the same class key to the injected instance, so both modules must use
 * the same key.
 */
package com.torvavel.work.bus.query.base;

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
    topLevelClass = BaseAndroidViewModel.class
)
public final class BaseAndroidViewModelModule {
  /**
   * Private constructor: the outer class only holds the two nested modules.
   */
  private BaseAndroidViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class BaseAndroidViewModelKeySetModule {
    private BaseAndroidViewModelKeySetModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BaseAndroidViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySet() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BaseAndroidViewModelBindingModule {
    private BaseAndroidViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BaseAndroidViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BaseAndroidViewModel viewModel);
  }
}
