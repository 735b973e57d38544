/*
 * Registers ScreenViewModel with Hilt using two nested modules keyed by the ScreenViewModel class.
 * The ActivityRetainedComponent module adds true to the view-model key set, and the
 * ViewModelComponent module binds the injected ScreenViewModel into the ViewModel map. Both keys
 * must name the same class for Hilt's factory to find and build this view model.
 */
package com.torvavel.work.bus.query.similar;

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
    topLevelClass = ScreenViewModel.class
)
public final class ScreenViewModelModule {
  private ScreenViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ScreenKeySetModule {
    private ScreenKeySetModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ScreenViewModelBindingModule {
    private ScreenViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ScreenViewModel viewModel);
  }
}
