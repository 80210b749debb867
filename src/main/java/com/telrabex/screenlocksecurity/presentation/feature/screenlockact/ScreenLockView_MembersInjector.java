/*
 * Sets the appDataStore field of an existing ScreenLockView. injectMembers takes one AppDataStore
 * from the held provider and assigns it through the static injectAppDataStore, which can also be
 * called directly with a chosen store.
 */
package com.telrabex.screenlocksecurity.presentation.feature.screenlockact;

import com.telrabex.data.source.local.datastore.AppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenLockView_MembersInjector implements MembersInjector<ScreenLockView> {
  private final Provider<AppDataStore> appDataStoreProvider;

  public ScreenLockView_MembersInjector(Provider<AppDataStore> appDataStoreProvider) {
    this.appDataStoreProvider = appDataStoreProvider;
  }

  public static MembersInjector<ScreenLockView> create(Provider<AppDataStore> appDataStoreProvider) {
    return new ScreenLockView_MembersInjector(appDataStoreProvider);
  }

  @Override
  public void injectMembers(ScreenLockView instance) {
    injectAppDataStore(instance, appDataStoreProvider.get());
  }

  public static void injectAppDataStore(ScreenLockView instance, AppDataStore appDataStore) {
    // The field is assigned directly, so it must be visible from this package and cannot be
    // private. Any earlier value is overwritten.
    instance.appDataStore = appDataStore;
  }
}
