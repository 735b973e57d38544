/*
 * Supplies the Boolean bound under the HiltViewModelMap.KeySet qualifier for the route view model
 * by delegating to RouteKeySetModule.provideEnabled(). get() boxes the result of that same static
 * call, so both paths return the same value.
 */
package com.torvavel.work.bus.query.app.route;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class RouteViewModelKeySetFactory implements Factory<Boolean> {
  public static RouteViewModelKeySetFactory getInstance() {
    return InstanceHolder.instance();
  }

  public static boolean provideKeySet() {
    return RouteViewModelModule.RouteKeySetModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return provideKeySet();
  }

  /**
   * Lazy holder: INSTANCE is built on the first instance() call, and class initialization
   * guarantees that happens only once.
   */
  private static final class InstanceHolder {
    private static final RouteViewModelKeySetFactory INSTANCE = new RouteViewModelKeySetFactory();

    static RouteViewModelKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
