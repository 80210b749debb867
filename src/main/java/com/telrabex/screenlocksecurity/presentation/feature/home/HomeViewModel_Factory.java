/*
 * Builds HomeViewModel instances for Dagger. Each get call pulls an AppDataStore from the injected
 * Provider and passes it to the view model's constructor.
 */
package com.telrabex.screenlocksecurity.presentation.feature.home;

import com.telrabex.data.source.local.datastore.AppDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<AppDataStore> appDataStoreProvider;

  public HomeViewModel_Factory(Provider<AppDataStore> appDataStoreProvider) {
    this.appDataStoreProvider = appDataStoreProvider;
  }

  @Override
  public HomeViewModel get() {
    // Asks the provider anew on each call, so every view model gets whatever AppDataStore that
    // provider's binding yields.
    return newInstance(appDataStoreProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<AppDataStore> appDataStoreProvider) {
    return new HomeViewModel_Factory(appDataStoreProvider);
  }

  public static HomeViewModel newInstance(AppDataStore appDataStore) {
    return new HomeViewModel(appDataStore);
  }
}
