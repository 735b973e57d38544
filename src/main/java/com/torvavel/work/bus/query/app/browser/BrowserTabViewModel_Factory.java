/*
 * Creates BrowserTabViewModel instances for Dagger from a Repository and the Application. get()
 * reads both stored providers and passes the values to newInstance, which calls the constructor.
 * create() builds the factory from the two providers.
 */
package com.torvavel.work.bus.query.app.browser;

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
public final class BrowserTabViewModel_Factory implements Factory<BrowserTabViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public BrowserTabViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BrowserTabViewModel get() {
    // Both providers are read on every call, so each get() constructs a new view model. Whether
    // the Repository instance is shared depends on how its provider is bound.
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static BrowserTabViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new BrowserTabViewModel_Factory(repositoryProvider, applicationProvider);
  }

  public static BrowserTabViewModel newInstance(Repository repository, Application application) {
    return new BrowserTabViewModel(repository, application);
  }
}
