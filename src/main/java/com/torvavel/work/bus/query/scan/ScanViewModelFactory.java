/*
 * Builds ScanViewModel instances for Dagger from a Repository and an Application. The providers
 * are stored at construction and resolved only when get runs, so each get call pulls its
 * dependencies from them at that moment and returns a new view model.
 */
package com.torvavel.work.bus.query.scan;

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
public final class ScanViewModelFactory implements Factory<ScanViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public ScanViewModelFactory(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  // Nothing is cached here, so two get calls yield two distinct ScanViewModel objects.
  @Override
  public ScanViewModel get() {
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static ScanViewModelFactory create(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new ScanViewModelFactory(repositoryProvider, applicationProvider);
  }

  // Static path that skips the providers, for callers that already hold both dependencies.
  public static ScanViewModel newInstance(Repository repository, Application application) {
    return new ScanViewModel(repository, application);
  }
}
