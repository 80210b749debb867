/*
 * Fills the appDataStore field of a ScreenLockRestarterReceiver: a provider is kept at
 * construction, and each injectMembers call takes one AppDataStore from it and passes it to the
 * static injectAppDataStore.
 */
package com.telrabex.screenlocksecurity.presentation.receiver;

import com.telrabex.data.source.local.datastore.AppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenLockRestarterReceiver_MembersInjector implements MembersInjector<ScreenLockRestarterReceiver> {
  private final Provider<AppDataStore> appDataStoreProvider;

  public ScreenLockRestarterReceiver_MembersInjector(
      Provider<AppDataStore> appDataStoreProvider) {
    this.appDataStoreProvider = appDataStoreProvider;
  }

  public static MembersInjector<ScreenLockRestarterReceiver> create(
      Provider<AppDataStore> appDataStoreProvider) {
    return new ScreenLockRestarterReceiver_MembersInjector(appDataStoreProvider);
  }

  @Override
  public void injectMembers(ScreenLockRestarterReceiver instance) {
    // Each call asks the provider again, so repeat injection may give a different store unless the
    // provider is scoped.
    injectAppDataStore(instance, appDataStoreProvider.get());
  }

  public static void injectAppDataStore(ScreenLockRestarterReceiver instance,
      AppDataStore appDataStore) {
    // Plain assignment, so the field must be visible within this package.
    instance.appDataStore = appDataStore;
  }
}
