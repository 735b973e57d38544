/*
 * Dagger factory for the Boolean key-set entry that marks BaseViewModel as a Hilt view model. Both
 * get and provideKeySet return BaseKeySetModule's constant true.
 */
package com.torvavel.work.bus.query.app.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BaseKeySetProvider_Factory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySet();
  }

  public static BaseKeySetProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideKeySet() {
    return BaseViewModelModule.BaseKeySetModule.provideBaseViewModelKey();
  }

  /**
   * Holds the one shared factory, which is built lazily the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final BaseKeySetProvider_Factory INSTANCE = new BaseKeySetProvider_Factory();
  }
}
