/*
 * Registers RouteViewModel with Hilt's view model support through two nested modules. One binds
 * the instance into the view model map; the other adds its class to the key set that marks it as
 * Hilt-provided.
 */
package com.torvavel.work.bus.query.app.route;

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
    topLevelClass = RouteViewModel.class
)
public final class RouteViewModelModule {
  /**
   * Private constructor; the class only groups the nested modules.
   */
  private RouteViewModelModule() {
  }

  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class RouteViewModelBindsModule {
    private RouteViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RouteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RouteViewModel routeViewModel);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class RouteKeySetModule {
    private RouteKeySetModule() {
    }

    /**
     * The value is always true; only the class key matters to the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RouteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
