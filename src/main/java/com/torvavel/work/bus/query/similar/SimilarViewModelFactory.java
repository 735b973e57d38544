/*
 * Produces SimilarViewModel objects for Dagger from a Repository and an Application. The providers
 * are kept as given and queried only when get runs, so each get call asks them for current values
 * and constructs a fresh view model rather than reusing one.
 */
package com.torvavel.work.bus.query.similar;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimilarViewModelFactory implements Factory<SimilarViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public SimilarViewModelFactory(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SimilarViewModel get() {
    // Repository is requested before Application, and no result is stored, so repeated calls never
    // return the same object.
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static SimilarViewModelFactory create(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new SimilarViewModelFactory(repositoryProvider, applicationProvider);
  }

  // Static constructor path for callers that already hold both dependencies.
  public static SimilarViewModel newInstance(Repository repository, Application application) {
    return new SimilarViewModel(repository, application);
  }
}
