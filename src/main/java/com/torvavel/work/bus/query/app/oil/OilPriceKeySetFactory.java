/*
 * Dagger factory for the key-set entry of OilPriceViewModel, always true because it delegates to
 * OilPriceKeySetModule.provideEnabled.
 */
package com.torvavel.work.bus.query.app.oil;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OilPriceKeySetFactory implements dagger.internal.Factory<Boolean> {
  /**
   * Holder idiom: the single instance is created when instance() first loads this nested class.
   */
  private static final class InstanceHolder {
    private static final OilPriceKeySetFactory INSTANCE = new OilPriceKeySetFactory();

    static OilPriceKeySetFactory instance() {
      return INSTANCE;
    }
  }

  @Override
  public Boolean get() {
    return provideValue();
  }

  public static OilPriceKeySetFactory getInstance() {
    return OilPriceKeySetFactory.InstanceHolder.instance();
  }

  public static boolean provideValue() {
    return OilPriceViewModelModule.OilPriceKeySetModule.provideEnabled();
  }
}
