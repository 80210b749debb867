/*
 * Provides a single shared Gson instance, created with default settings.
 */
package com.telrabex.screenlocksecurity.di

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object AppCommonModule {
    @Singleton
    @Provides
    fun provideGson(): Gson = Gson()
}
