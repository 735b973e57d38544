/*
 * Supplies the boolean entry that puts DictionaryViewModel into the set of view model keys by
 * calling the module's provider method. One shared instance is handed out through a lazily loaded
 * holder class.
 */
package com.torvavel.work.bus.query.app.dictionary;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DictionaryKeySetProvider implements dagger.internal.Factory<Boolean> {
  @Override
  public Boolean get() {
    return getKeySet();
  }

  public static DictionaryKeySetProvider create() {
    return InstanceHolder.instance();
  }

  public static boolean getKeySet() {
    return DictionaryViewModelModule.KeySetModule.provideKeySetEntry();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, that is, on the first create() call.
     */
    private static final DictionaryKeySetProvider INSTANCE = new DictionaryKeySetProvider();

    static DictionaryKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
