/*
 * Supplies the Boolean bound under HiltViewModelMap.KeySet for BaseViewModel by reading
 * BaseViewModelKeySetModule.provideKeySet(), which returns true. get() boxes that same value for
 * callers that use the factory instance.
 */
package com.torvavel.work.bus.query.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BaseViewModelKeySetFactory implements Factory<Boolean> {
  public static BaseViewModelKeySetFactory getInstance() {
    return InstanceHolder.instance();
  }

  public static boolean provideKeySet() {
    return BaseViewModelModule.BaseViewModelKeySetModule.provideKeySet();
  }

  @Override
  public Boolean get() {
    return provideKeySet();
  }

  /**
   * Lazy holder: INSTANCE is created once, on the first instance() call.
   */
  private static final class InstanceHolder {
    private static final BaseViewModelKeySetFactory INSTANCE = new BaseViewModelKeySetFactory();

    static BaseViewModelKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
