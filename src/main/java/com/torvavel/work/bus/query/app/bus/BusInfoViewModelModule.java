/*
 * Registers BusInfoViewModel with Hilt's view-model lookup through two nested Dagger modules. One
 * binds the view model into the HiltViewModelMap in the ViewModelComponent. The other adds the
 * same lazy class key, with value true, to the key set in the ActivityRetainedComponent. Both use
 * that one class key, so the two entries line up.
 */
package com.torvavel.work.bus.query.app.bus;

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
    topLevelClass = BusInfoViewModel.class
)
public final class BusInfoViewModelModule {
  /**
   * Private so the outer class only groups the two modules and is never instantiated.
   */
  private BusInfoViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BusInfoViewModelBindingModule {
    private BusInfoViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BusInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BusInfoViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class BusInfoViewModelKeySetModule {
    private BusInfoViewModelKeySetModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BusInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
