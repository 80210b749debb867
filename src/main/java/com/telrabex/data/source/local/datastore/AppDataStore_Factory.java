/*
 * Supplies AppDataStore instances to Dagger from a Context and a Gson, both obtained through
 * providers. get() resolves the two providers and passes the results to newInstance, which calls
 * the constructor.
 */
package com.telrabex.data.source.local.datastore;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppDataStore_Factory implements Factory<AppDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public AppDataStore_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppDataStore get() {
    // Resolves both providers on every call and returns a new AppDataStore each time; nothing is
    // cached here.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static AppDataStore_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new AppDataStore_Factory(contextProvider, gsonProvider);
  }

  // Direct construction path used by get(), also open to callers that already hold a Context and a
  // Gson.
  public static AppDataStore newInstance(Context context, Gson gson) {
    return new AppDataStore(context, gson);
  }
}
