/*
 * Creates BaseViewModel instances, which need no dependencies. The factory itself is one shared
 * object from the lazy holder and is returned by create(), while get() and newInstance() build a
 * new view model on every call.
 */
package com.torvavel.work.bus.query.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BaseViewModelFactory implements Factory<BaseViewModel> {
  @Override
  public BaseViewModel get() {
    return newInstance();
  }

  public static BaseViewModelFactory create() {
    return InstanceHolder.instance();
  }

  public static BaseViewModel newInstance() {
    return new BaseViewModel();
  }

  private static final class InstanceHolder {
    private static final BaseViewModelFactory INSTANCE = new BaseViewModelFactory();

    static BaseViewModelFactory instance() {
      return INSTANCE;
    }
  }
}
