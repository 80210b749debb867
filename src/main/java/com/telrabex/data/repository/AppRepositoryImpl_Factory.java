/*
 * Builds AppRepositoryImpl objects for Dagger's graph from an AppDataStore and an AppApi. Both
 * providers are stored when the factory is constructed and are resolved only inside get().
 * newInstance holds the single constructor call that get() and direct callers share.
 */
package com.telrabex.data.repository;

import com.telrabex.data.source.local.datastore.AppDataStore;
import com.telrabex.data.source.remote.api.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppRepositoryImpl_Factory implements Factory<AppRepositoryImpl> {
  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<AppApi> appApiProvider;

  public AppRepositoryImpl_Factory(Provider<AppDataStore> appDataStoreProvider,
      Provider<AppApi> appApiProvider) {
    this.appDataStoreProvider = appDataStoreProvider;
    this.appApiProvider = appApiProvider;
  }

  @Override
  public AppRepositoryImpl get() {
    // Each call asks both providers again and constructs a new repository; this factory keeps no
    // instance between calls.
    return newInstance(appDataStoreProvider.get(), appApiProvider.get());
  }

  // Static alias for the constructor; it stores the providers and resolves nothing yet.
  public static AppRepositoryImpl_Factory create(Provider<AppDataStore> appDataStoreProvider,
      Provider<AppApi> appApiProvider) {
    return new AppRepositoryImpl_Factory(appDataStoreProvider, appApiProvider);
  }

  // Lets callers that already hold both dependencies skip the providers.
  public static AppRepositoryImpl newInstance(AppDataStore appDataStore, AppApi appApi) {
    return new AppRepositoryImpl(appDataStore, appApi);
  }
}
