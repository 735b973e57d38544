/*
 * Dagger factory for the Boolean key-set entry that marks AboutViewModel as a Hilt view model.
 * Both get and provideKeySet delegate to AboutKeySetModule, which returns a fixed true.
 */
package com.torvavel.work.bus.query.app.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AboutKeySetProvider_Factory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySet();
  }

  public static AboutKeySetProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideKeySet() {
    return AboutViewModelModule.AboutKeySetModule.provideAboutViewModelKey();
  }

  /**
   * The holder class builds the single shared instance only when create first touches it, and the
   * JVM initialises it once.
   */
  private static final class InstanceHolder {
    private static final AboutKeySetProvider_Factory INSTANCE = new AboutKeySetProvider_Factory();
  }
}
