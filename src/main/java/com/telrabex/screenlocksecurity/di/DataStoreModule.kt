/*
 * Dagger module that hands out the application Context wherever a plain Context is injected.
 */
package com.telrabex.screenlocksecurity.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object DataStoreModule {
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context
}
