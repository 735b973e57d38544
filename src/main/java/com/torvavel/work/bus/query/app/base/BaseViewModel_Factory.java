/*
 * Dagger factory that creates a new BaseViewModel on each get call, passing the Application taken
 * from its provider at that moment.
 */
package com.torvavel.work.bus.query.app.base;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  /**
   * The provider is stored instead of the Application, so the value is fetched on each get call.
   */
  private final Provider<Application> applicationProvider;

  public BaseViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BaseViewModel get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Each call returns a new factory around the given provider.
   */
  public static BaseViewModel_Factory create(Provider<Application> applicationProvider) {
    return new BaseViewModel_Factory(applicationProvider);
  }

  /**
   * Builds the view model directly from an Application the caller already holds.
   */
  public static BaseViewModel newInstance(Application application) {
    return new BaseViewModel(application);
  }
}
