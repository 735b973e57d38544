/*
 * Registers BrowserHomeViewModel with Hilt through two Dagger modules that use the same lazy class
 * key. The key-set module is installed in the activity-retained component and adds a constant true
 * entry to the key-set map. The binding module is installed in the view model component and adds
 * the injected view model itself to the view model map.
 */
package com.torvavel.work.bus.query.app.browser;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
  topLevelClass = BrowserHomeViewModel.class
)
public final class BrowserHomeViewModelModule {
  private BrowserHomeViewModelModule() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class BrowserHomeViewModelKeySetModule {
    private BrowserHomeViewModelKeySetModule(){
    }

    @Provides
    @IntoMap
    @LazyClassKey(BrowserHomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEntry() {
      // The value is fixed, and the entry under the class key is what marks the view model.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BrowserHomeViewModelBindingModule {
    private BrowserHomeViewModelBindingModule(){
    }

    @Binds
    @IntoMap
    @LazyClassKey(BrowserHomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BrowserHomeViewModel viewModel);
  }
}
