/*
 * Dagger factory for the Hilt key-set entry of ScreenViewModel: get boxes the boolean from
 * ScreenKeySetModule.provideEnabled, which returns true.
 */
package com.torvavel.work.bus.query.similar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenKeySetProvider implements Factory<Boolean> {
  public static ScreenKeySetProvider getInstance() {
    return ScreenKeySetHolder.INSTANCE;
  }

  @SuppressWarnings("unused")
  public static boolean getKeySetValue() {
    return ScreenViewModelModule.ScreenKeySetModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return getKeySetValue();
  }

  // The nested holder class is initialized on the first getInstance call, so the single INSTANCE
  // is built lazily and only once.
  private static final class ScreenKeySetHolder {
    private static final ScreenKeySetProvider INSTANCE = new ScreenKeySetProvider();
  }
}
