/*
 * Builds DictionaryViewModel instances for Dagger, pulling a Repository and an Application from
 * the stored providers on each get() call.
 */
package com.torvavel.work.bus.query.app.dictionary;

import android.app.Application;

import com.torvavel.work.bus.query.data.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DictionaryViewModel_Factory implements dagger.internal.Factory<DictionaryViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public DictionaryViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DictionaryViewModel get() {
    // Both providers are queried on every call, so each get() returns a new view model; whether
    // the repository is shared depends on its provider's scope.
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static DictionaryViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new DictionaryViewModel_Factory(repositoryProvider, applicationProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without providers.
   */
  public static DictionaryViewModel newInstance(Repository repository, Application application) {
    return new DictionaryViewModel(repository, application);
  }
}
