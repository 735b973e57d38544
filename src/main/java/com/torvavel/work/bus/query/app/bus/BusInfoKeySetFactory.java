/*
 * Supplies the Boolean key-set entry that marks BusInfoViewModel as a Hilt view model. Every call
 * returns the constant from BusInfoViewModelKeySetModule.provideEnabled, so one shared instance is
 * enough.
 */
package com.torvavel.work.bus.query.app.bus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BusInfoKeySetFactory implements Factory<Boolean> {
  public static BusInfoKeySetFactory create() {
    return BusInfoKeySetHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusInfoViewModelModule.BusInfoViewModelKeySetModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * INSTANCE is built when create first touches this holder class, and JVM class initialization
   * makes that happen only once.
   */
  private static final class BusInfoKeySetHolder {
    private static final BusInfoKeySetFactory INSTANCE = new BusInfoKeySetFactory();
  }
}
