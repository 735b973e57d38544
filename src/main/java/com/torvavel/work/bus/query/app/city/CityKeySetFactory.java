/*
 * Supplies the Boolean key-set entry that marks CityViewModel as a Hilt view model. Every call
 * returns the constant from CityViewModelKeySetModule.provideEnabled, so one shared instance is
 * enough.
 */
package com.torvavel.work.bus.query.app.city;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CityKeySetFactory implements Factory<Boolean> {
  public static CityKeySetFactory create() {
    return CityKeySetHolder.INSTANCE;
  }

  public static boolean provide() {
    return CityViewModelModule.CityViewModelKeySetModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * INSTANCE is built when create first touches this holder class, and JVM class initialization
   * makes that happen only once.
   */
  private static final class CityKeySetHolder {
    private static final CityKeySetFactory INSTANCE = new CityKeySetFactory();
  }
}
