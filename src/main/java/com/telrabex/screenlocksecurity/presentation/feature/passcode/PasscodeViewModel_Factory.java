/*
 * Builds PasscodeViewModel instances for Dagger. Each get call pulls an AppDataStore from the
 * injected Provider and hands it to the view model's constructor.
 */
package com.telrabex.screenlocksecurity.presentation.feature.passcode;

import com.telrabex.data.source.local.datastore.AppDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasscodeViewModel_Factory implements Factory<PasscodeViewModel> {
  private final Provider<AppDataStore> appDataStoreProvider;

  public PasscodeViewModel_Factory(Provider<AppDataStore> appDataStoreProvider) {
    this.appDataStoreProvider = appDataStoreProvider;
  }

  @Override
  public PasscodeViewModel get() {
    // Asks the provider anew on each call, so every PasscodeViewModel gets whatever AppDataStore
    // that provider's binding yields at that moment.
    return newInstance(appDataStoreProvider.get());
  }

  public static PasscodeViewModel_Factory create(Provider<AppDataStore> appDataStoreProvider) {
    return new PasscodeViewModel_Factory(appDataStoreProvider);
  }

  public static PasscodeViewModel newInstance(AppDataStore appDataStore) {
    return new PasscodeViewModel(appDataStore);
  }
}
