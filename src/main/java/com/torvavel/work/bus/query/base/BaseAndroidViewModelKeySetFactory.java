/*
 * Supplies the Boolean bound under HiltViewModelMap.KeySet for BaseAndroidViewModel by reading
 * BaseAndroidViewModelKeySetModule.provideKeySet(), which returns true. get() boxes that same
 * value, so the static and instance paths agree.
 */
package com.torvavel.work.bus.query.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BaseAndroidViewModelKeySetFactory implements Factory<Boolean> {
  public static BaseAndroidViewModelKeySetFactory getInstance() {
    return InstanceHolder.instance();
  }

  public static boolean provideKeySet() {
    return BaseAndroidViewModelModule.BaseAndroidViewModelKeySetModule.provideKeySet();
  }

  @Override
  public Boolean get() {
    return provideKeySet();
  }

  /**
   * Lazy holder: INSTANCE is created on the first instance() call, and only once, by class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final BaseAndroidViewModelKeySetFactory INSTANCE = new BaseAndroidViewModelKeySetFactory();

    static BaseAndroidViewModelKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
