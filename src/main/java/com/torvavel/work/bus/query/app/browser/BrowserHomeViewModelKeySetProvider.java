/*
 * Supplies, as a Dagger Factory of Boolean, the flag that marks BrowserHomeViewModel for Hilt's
 * view model lookup. get() and getKeySetValue() both return provideKeySetEntry's value, and
 * getInstance() hands out one shared instance.
 */
package com.torvavel.work.bus.query.app.browser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BrowserHomeViewModelKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return getKeySetValue();
  }

  public static BrowserHomeViewModelKeySetProvider getInstance() {
    return BrowserHomeViewModelKeySetHolder.getInstance();
  }

  public static boolean getKeySetValue() {
    return BrowserHomeViewModelModule.BrowserHomeViewModelKeySetModule.provideKeySetEntry();
  }

  private static final class BrowserHomeViewModelKeySetHolder {
    /**
     * Created when the holder class is first loaded, so class initialization makes it exactly once
     * without explicit locks.
     */
    private static final BrowserHomeViewModelKeySetProvider INSTANCE = new BrowserHomeViewModelKeySetProvider();

    static BrowserHomeViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
