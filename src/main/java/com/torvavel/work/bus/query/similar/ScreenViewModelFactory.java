/*
 * Creates ScreenViewModel objects for Dagger from a Repository and an Application. Both arrive as
 * providers at construction and are only asked for values inside get, so every get call builds a
 * new view model from whatever the providers hand back then.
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
public final class ScreenViewModelFactory implements Factory<ScreenViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public ScreenViewModelFactory(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScreenViewModel get() {
    // No instance is kept between calls, so repeated get calls return separate ScreenViewModel
    // objects.
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static ScreenViewModelFactory create(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new ScreenViewModelFactory(repositoryProvider, applicationProvider);
  }

  // Direct construction path that takes ready dependencies instead of providers.
  public static ScreenViewModel newInstance(Repository repository, Application application) {
    return new ScreenViewModel(repository, application);
  }
}
