/*
 * Registers BaseViewModel with Hilt under its class as a lazy map key. The activity-retained
 * component gets a key-set entry, and the view-model component gets a ViewModel binding.
 */
package com.torvavel.work.bus.query.app.base;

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
    topLevelClass = BaseViewModel.class
)
public final class BaseViewModelModule {
  /**
   * The private constructor keeps this class as a container for the nested modules.
   */
  private BaseViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class BaseKeySetModule {
    private BaseKeySetModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BaseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideBaseViewModelKey() {
      // Only the map key carries meaning; the stored value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BaseViewModelBindings {
    private BaseViewModelBindings() {
    }

    /**
     * Binds maps the entry to the existing BaseViewModel binding, such as BaseViewModel_Factory,
     * rather than constructing the view model here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BaseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindBaseViewModel(BaseViewModel vm);
  }
}
