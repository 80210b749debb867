/*
 * Fills a ScreenLockService's appDataStore field: the stored provider is asked for an AppDataStore
 * on each injectMembers call, and injectAppDataStore assigns it.
 */
package com.telrabex.screenlocksecurity.presentation.service;

import com.telrabex.data.source.local.datastore.AppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenLockService_MembersInjector implements MembersInjector<ScreenLockService> {
  private final Provider<AppDataStore> appDataStoreProvider;

  public ScreenLockService_MembersInjector(Provider<AppDataStore> appDataStoreProvider) {
    this.appDataStoreProvider = appDataStoreProvider;
  }

  public static MembersInjector<ScreenLockService> create(
      Provider<AppDataStore> appDataStoreProvider) {
    return new ScreenLockService_MembersInjector(appDataStoreProvider);
  }

  @Override
  public void injectMembers(ScreenLockService instance) {
    // Shares the store with other services only if the provider returns one scoped instance.
    injectAppDataStore(instance, appDataStoreProvider.get());
  }

  public static void injectAppDataStore(ScreenLockService instance, AppDataStore appDataStore) {
    // Writes the field directly, so it must not be private.
    instance.appDataStore = appDataStore;
  }
}
