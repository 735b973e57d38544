/*
 * Supplies, as a Dagger Factory of Boolean, the flag that marks BrowserViewModel for Hilt's view
 * model lookup. get() and getKeySetValue() both return provideKeySetEntry's value, and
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
public final class BrowserViewModelKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return getKeySetValue();
  }

  public static BrowserViewModelKeySetProvider getInstance() {
    return BrowserViewModelKeySetHolder.getInstance();
  }

  public static boolean getKeySetValue() {
    return BrowserViewModelModule.BrowserViewModelKeySetModule.provideKeySetEntry();
  }

  private static final class BrowserViewModelKeySetHolder {
    /**
     * Created when the holder class is first loaded, so class initialization makes it exactly
     * once.
     */
    private static final BrowserViewModelKeySetProvider INSTANCE = new BrowserViewModelKeySetProvider();

    static BrowserViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
