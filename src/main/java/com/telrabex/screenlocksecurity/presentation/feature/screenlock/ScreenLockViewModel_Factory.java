/*
 * Builds ScreenLockViewModel objects for Dagger. The factory holds a Provider of AppDataStore, and
 * each get() call takes a store from it and passes it to the constructor through newInstance.
 */
package com.telrabex.screenlocksecurity.presentation.feature.screenlock;

import com.telrabex.data.source.local.datastore.AppDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenLockViewModel_Factory implements Factory<ScreenLockViewModel> {
  private final Provider<AppDataStore> appDataStoreProvider;

  public ScreenLockViewModel_Factory(Provider<AppDataStore> appDataStoreProvider) {
    this.appDataStoreProvider = appDataStoreProvider;
  }

  @Override
  public ScreenLockViewModel get() {
    // Each call constructs a new ViewModel. Whether the store is shared between ViewModels depends
    // on the provider, not on this factory.
    return newInstance(appDataStoreProvider.get());
  }

  public static ScreenLockViewModel_Factory create(Provider<AppDataStore> appDataStoreProvider) {
    return new ScreenLockViewModel_Factory(appDataStoreProvider);
  }

  public static ScreenLockViewModel newInstance(AppDataStore appDataStore) {
    return new ScreenLockViewModel(appDataStore);
  }
}
