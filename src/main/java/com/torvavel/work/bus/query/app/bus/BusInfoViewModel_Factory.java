/*
 * Builds BusInfoViewModel instances for Dagger from a Repository provider and an Application
 * provider. get pulls a value from each provider on every call and passes both to newInstance,
 * which calls the constructor directly. create is the static way to wrap the two providers.
 */
package com.torvavel.work.bus.query.app.bus;

import android.app.Application;

import com.torvavel.work.bus.query.data.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusInfoViewModel_Factory implements Factory<BusInfoViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public BusInfoViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BusInfoViewModel get() {
    // Repository is read before Application, in constructor argument order. Whether each get
    // returns a new object depends on the scope of the provider it came from.
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static BusInfoViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new BusInfoViewModel_Factory(repositoryProvider, applicationProvider);
  }

  public static BusInfoViewModel newInstance(Repository repository, Application application) {
    return new BusInfoViewModel(repository, application);
  }
}
