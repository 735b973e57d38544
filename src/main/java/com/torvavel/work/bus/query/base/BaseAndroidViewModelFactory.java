/*
 * Builds a BaseAndroidViewModel from the Application that the stored provider supplies. get()
 * reads the provider on every call and passes the value to newInstance(), so each call returns a
 * new view model. create() only wraps the given provider in a new factory.
 */
package com.torvavel.work.bus.query.base;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BaseAndroidViewModelFactory implements Factory<BaseAndroidViewModel> {
  private final Provider<Application> applicationProvider;

  public BaseAndroidViewModelFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BaseAndroidViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static BaseAndroidViewModelFactory create(Provider<Application> applicationProvider) {
    return new BaseAndroidViewModelFactory(applicationProvider);
  }

  public static BaseAndroidViewModel newInstance(Application application) {
    return new BaseAndroidViewModel(application);
  }
}
