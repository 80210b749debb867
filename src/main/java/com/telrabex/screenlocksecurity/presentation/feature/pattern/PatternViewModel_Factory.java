/*
 * Builds PatternViewModel instances for Dagger. Each get call pulls an AppDataStore from the
 * injected Provider and hands it to the view model's constructor.
 */
package com.telrabex.screenlocksecurity.presentation.feature.pattern;

import com.telrabex.data.source.local.datastore.AppDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatternViewModel_Factory implements Factory<PatternViewModel> {
  private final Provider<AppDataStore> appDataStoreProvider;

  public PatternViewModel_Factory(Provider<AppDataStore> appDataStoreProvider) {
    this.appDataStoreProvider = appDataStoreProvider;
  }

  @Override
  public PatternViewModel get() {
    // Asks the provider anew on each call, so every PatternViewModel gets whatever AppDataStore
    // that provider's binding yields at that moment.
    return newInstance(appDataStoreProvider.get());
  }

  public static PatternViewModel_Factory create(Provider<AppDataStore> appDataStoreProvider) {
    return new PatternViewModel_Factory(appDataStoreProvider);
  }

  public static PatternViewModel newInstance(AppDataStore appDataStore) {
    return new PatternViewModel(appDataStore);
  }
}
