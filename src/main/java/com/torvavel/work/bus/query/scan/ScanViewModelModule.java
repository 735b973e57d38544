/*
 * Registers ScanViewModel with Hilt through two nested modules that use the same ScanViewModel
 * class key. One puts true into the key set in ActivityRetainedComponent, and the other binds the
 * injected ScanViewModel into the ViewModel map in ViewModelComponent. Hilt's view-model factory
 * needs both entries under matching keys to create this view model.
 */
package com.torvavel.work.bus.query.scan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ScanViewModel.class
)
public final class ScanViewModelModule {
  private ScanViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ScanKeySetModule {
    private ScanKeySetModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScanViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ScanViewModelBindingModule {
    private ScanViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ScanViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ScanViewModel viewModel);
  }
}
