/*
 * Dagger factory that builds a new AboutViewModel on each get call. It pulls a Repository and the
 * Application from their providers at that moment.
 */
package com.torvavel.work.bus.query.app.about;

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
public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  /**
   * Providers are kept instead of values, so both arguments are fetched on every get call rather
   * than captured once.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public AboutViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AboutViewModel get() {
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  /**
   * create returns a new factory on every call, unlike the shared single instance used by the
   * key-set factories.
   */
  public static AboutViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new AboutViewModel_Factory(repositoryProvider, applicationProvider);
  }

  /**
   * Static path that builds the view model from arguments the caller already has, bypassing the
   * providers.
   */
  public static AboutViewModel newInstance(Repository repository, Application application) {
    return new AboutViewModel(repository, application);
  }
}
