package com.torvavel.work.bus.query.di.module

import com.torvavel.work.bus.query.data.DataRepository
import com.torvavel.work.bus.query.data.Repository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * View models ask for Repository and get the singleton DataRepository.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    abstract fun bindRepository(repository: DataRepository): Repository
}
