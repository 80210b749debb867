/*
 * Builds the Retrofit instance: the injected Gson decodes JSON, and an OkHttp client runs body
 * logging, then AuthInterceptor, under one TIMEOUT.
 */
package com.telrabex.data.source.remote

import com.google.gson.Gson
import com.telrabex.data.source.remote.ClientConfig.Companion.BASE_URL
import com.telrabex.data.source.remote.ClientConfig.Companion.TIMEOUT
import com.telrabex.data.source.remote.interceptor.AuthInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class Client @Inject constructor(
    private val gson: Gson,
    private val authInterceptor: AuthInterceptor
) {

    /**
     * Each call makes a new Retrofit and OkHttp client; the system property api.base.url, when
     * set, overrides BASE_URL.
     */
    fun build(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url", BASE_URL))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(createOkHttpClient())
            .build()
    }

    private fun createOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            })
            .addInterceptor(authInterceptor)
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            .build()
    }

}
