/*
 * Fills App's repository field: injectMembers takes one value from the provider on each call and
 * passes it to injectRepository.
 */
package com.torvavel.work.bus.query;

import com.torvavel.work.bus.query.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AppMembersInjector implements MembersInjector<App> {
    /**
     * Supplied through create or the constructor; get() is not called until injectMembers runs.
     */
    private final Provider<DataRepository> repositoryProvider;

    public AppMembersInjector(Provider<DataRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<App> create(
            Provider<DataRepository> repositoryProvider) {
        return new AppMembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(App instance) {
        injectRepository(instance, repositoryProvider.get());
    }

    @InjectedFieldSignature("com.torvavel.work.bus.query.App.repository")
    public static void injectRepository(App instance, DataRepository repository) {
        // Writes the field directly, so App.repository must not be private; the signature
        // annotation records that field's name.
        instance.repository = repository;
    }
}
