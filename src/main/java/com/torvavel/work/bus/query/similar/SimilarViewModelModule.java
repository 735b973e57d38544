/*
 * Registers SimilarViewModel with Hilt through two nested modules that share the SimilarViewModel
 * class key. The ActivityRetainedComponent module puts true into the key set, and the
 * ViewModelComponent module binds the injected SimilarViewModel into the ViewModel map. Hilt's
 * view-model factory relies on matching keys in both maps to create this view model.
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
    topLevelClass = SimilarViewModel.class
)
public final class SimilarViewModelModule {
  private SimilarViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class SimilarKeySetModule {
    private SimilarKeySetModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SimilarViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class SimilarViewModelBindingModule {
    private SimilarViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SimilarViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SimilarViewModel viewModel);
  }
}
