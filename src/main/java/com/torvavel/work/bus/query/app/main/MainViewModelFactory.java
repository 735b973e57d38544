/*
 * Builds MainViewModel instances for Dagger by taking a Repository and an Application from two
 * providers on each get call and handing them to provideInstance. The static create method only
 * stores the providers, so neither is resolved before get runs. provideInstance lets a caller that
 * already holds both dependencies construct the view model directly.
 */
package com.torvavel.work.bus.query.app.main;

import android.app.Application;

import com.torvavel.work.bus.query.data.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModelFactory implements Factory<MainViewModel> {
    private final Provider<Repository> repositoryProvider;

    private final Provider<Application> applicationProvider;

    public MainViewModelFactory(Provider<Repository> repositoryProvider,
                                Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MainViewModel get() {
        // Both providers are asked again on every call, so whether the repository and application
        // are shared depends on how those providers are scoped.
        return provideInstance(repositoryProvider.get(), applicationProvider.get());
    }

    public static MainViewModelFactory create(Provider<Repository> repositoryProvider,
                                              Provider<Application> applicationProvider) {
        return new MainViewModelFactory(repositoryProvider, applicationProvider);
    }

    public static MainViewModel provideInstance(Repository repository, Application application) {
        return new MainViewModel(repository, application);
    }
}
