/*
 * Registers AboutViewModel with Hilt in two maps, each lazily keyed by its class. A key-set entry
 * goes into the activity-retained component, and a ViewModel binding goes into the view-model
 * component.
 */
package com.torvavel.work.bus.query.app.about;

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
    topLevelClass = AboutViewModel.class
)
public final class AboutViewModelModule {
  /**
   * The private constructor keeps this class as a holder for the nested modules only.
   */
  private AboutViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class AboutKeySetModule {
    private AboutKeySetModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AboutViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideAboutViewModelKey() {
      // The value is a constant; only the map key it is stored under matters.
      return true;
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class AboutViewModelBindings {
    private AboutViewModelBindings() {
    }

    /**
     * Binds instead of provides, so a request for this map entry is served by whatever binding
     * supplies AboutViewModel, such as AboutViewModel_Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AboutViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindAboutViewModel(AboutViewModel vm);
  }
}
