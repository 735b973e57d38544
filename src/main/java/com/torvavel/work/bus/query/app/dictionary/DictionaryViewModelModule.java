/*
 * Registers DictionaryViewModel with Hilt's view model lookup in two halves. A key entry is
 * installed in the activity-retained component, and a binding is installed in the view model
 * component that supplies the instance for that key.
 */
package com.torvavel.work.bus.query.app.dictionary;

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
    topLevelClass = DictionaryViewModel.class
)
public final class DictionaryViewModelModule {
  /**
   * Never instantiated; it only groups the two nested modules.
   */
  private DictionaryViewModelModule() {
  }

  /** Marks DictionaryViewModel as a key of the view model map. */
  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeySetModule {
    private KeySetModule() {
    }

    @LazyClassKey(
        DictionaryViewModel.class
    )
    @IntoMap
    @HiltViewModelMap.KeySet
    @Provides
    public static boolean provideKeySetEntry() {
      // The entry is keyed by the view model class; its value is a constant flag.
      return true;
    }
  }

  /** Binds DictionaryViewModel into the view model map. */
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        DictionaryViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(DictionaryViewModel arg);
  }
}
