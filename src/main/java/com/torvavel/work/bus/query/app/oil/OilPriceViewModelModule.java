/*
 * Registers OilPriceViewModel with Hilt's view model support through two nested modules. One binds
 * the instance into the view model map; the other adds its class to the key set that marks it as
 * Hilt-provided.
 */
package com.torvavel.work.bus.query.app.oil;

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
    topLevelClass = OilPriceViewModel.class
)
public final class OilPriceViewModelModule {
  /**
   * Private constructor; the class only groups the nested modules.
   */
  private OilPriceViewModelModule() {
  }

  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class OilPriceViewModelBindsModule {
    private OilPriceViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OilPriceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(OilPriceViewModel oilPriceViewModel);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class OilPriceKeySetModule {
    private OilPriceKeySetModule() {
    }

    /**
     * The value is always true; only the class key matters to the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OilPriceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
