/*
 * Supplies one shared Retrofit built by Client, and the AppApi created from it, so every AppApi
 * injection shares one configured Retrofit.
 */
package com.telrabex.screenlocksecurity.di

import com.telrabex.data.source.remote.Client
import com.telrabex.data.source.remote.api.AppApi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object ApiModule {
    @Singleton
    @Provides
    fun provideRetrofit(client: Client): Retrofit = client.build()

    @Singleton
    @Provides
    fun provideAppApi(retrofit: Retrofit): AppApi = retrofit.create(AppApi::class.java)
}
