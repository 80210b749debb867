/*
 * Binds AppRepositoryImpl as the single AppRepository, so injecting the interface yields that
 * implementation.
 */
package com.telrabex.screenlocksecurity.di

import com.telrabex.data.repository.AppRepositoryImpl
import com.telrabex.domain.repository.AppRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class RepositoryModule {
    @Singleton
    @Binds
    abstract fun bindAppRepository(repository: AppRepositoryImpl): AppRepository
}
