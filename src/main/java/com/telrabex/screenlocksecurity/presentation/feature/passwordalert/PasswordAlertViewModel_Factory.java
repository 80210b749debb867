/*
 * Builds PasswordAlertViewModel instances for Dagger. Each get call pulls an AppDataStore from the
 * injected Provider and hands it to the view model's constructor.
 */
package com.telrabex.screenlocksecurity.presentation.feature.passwordalert;

import com.telrabex.data.source.local.datastore.AppDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordAlertViewModel_Factory implements Factory<PasswordAlertViewModel> {
  private final Provider<AppDataStore> appDataStoreProvider;

  public PasswordAlertViewModel_Factory(Provider<AppDataStore> appDataStoreProvider) {
    this.appDataStoreProvider = appDataStoreProvider;
  }

  @Override
  public PasswordAlertViewModel get() {
    // Asks the provider anew on each call, so every PasswordAlertViewModel gets whatever
    // AppDataStore that provider's binding yields at that moment, with no caching here.
    return newInstance(appDataStoreProvider.get());
  }

  public static PasswordAlertViewModel_Factory create(
      Provider<AppDataStore> appDataStoreProvider) {
    return new PasswordAlertViewModel_Factory(appDataStoreProvider);
  }

  public static PasswordAlertViewModel newInstance(AppDataStore appDataStore) {
    return new PasswordAlertViewModel(appDataStore);
  }
}
