/*
 * Supplies the Hilt view-model key-set entry for ScanViewModel as a Dagger factory: get boxes the
 * boolean from ScanKeySetModule.provideEnabled, which is always true.
 */
package com.torvavel.work.bus.query.scan;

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
public final class ScanKeySetProvider implements Factory<Boolean> {
  public static ScanKeySetProvider getInstance() {
    return ScanKeySetHolder.INSTANCE;
  }

  @SuppressWarnings("unused")
  public static boolean getKeySetValue() {
    return ScanViewModelModule.ScanKeySetModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return getKeySetValue();
  }

  // Initialization-on-demand holder: the JVM creates INSTANCE once, on the first getInstance call,
  // without explicit locking.
  private static final class ScanKeySetHolder {
    private static final ScanKeySetProvider INSTANCE = new ScanKeySetProvider();
  }
}
