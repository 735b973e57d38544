/*
 * Builds RouteViewModel instances from a repository and an application, each taken from its
 * provider.
 */
package com.torvavel.work.bus.query.app.route;

import android.app.Application;

import com.torvavel.work.bus.query.data.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouteViewModel_Factory implements dagger.internal.Factory<RouteViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public RouteViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks both providers again and constructs a new view model, so any sharing depends
   * only on how those providers are scoped.
   */
  @Override
  public RouteViewModel get() {
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static RouteViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new RouteViewModel_Factory(repositoryProvider, applicationProvider);
  }

  /**
   * Calls the constructor directly with ready values, bypassing the providers.
   */
  public static RouteViewModel newInstance(Repository repository, Application application) {
    return new RouteViewModel(repository, application);
  }
}
