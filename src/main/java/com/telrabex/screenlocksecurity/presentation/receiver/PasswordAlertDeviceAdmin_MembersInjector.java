/*
 * Fills the appDataStore field of a PasswordAlertDeviceAdmin: the constructor or create keeps a
 * provider, and injectMembers asks it for an AppDataStore and hands it to the static
 * injectAppDataStore.
 */
package com.telrabex.screenlocksecurity.presentation.receiver;

import com.telrabex.data.source.local.datastore.AppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordAlertDeviceAdmin_MembersInjector implements MembersInjector<PasswordAlertDeviceAdmin> {
  private final Provider<AppDataStore> appDataStoreProvider;

  public PasswordAlertDeviceAdmin_MembersInjector(Provider<AppDataStore> appDataStoreProvider) {
    this.appDataStoreProvider = appDataStoreProvider;
  }

  public static MembersInjector<PasswordAlertDeviceAdmin> create(
      Provider<AppDataStore> appDataStoreProvider) {
    return new PasswordAlertDeviceAdmin_MembersInjector(appDataStoreProvider);
  }

  @Override
  public void injectMembers(PasswordAlertDeviceAdmin instance) {
    // Calls get once per injection, so whether two admins share one store depends on the
    // provider's scope.
    injectAppDataStore(instance, appDataStoreProvider.get());
  }

  public static void injectAppDataStore(PasswordAlertDeviceAdmin instance,
      AppDataStore appDataStore) {
    // A direct field write, so the field cannot be private.
    instance.appDataStore = appDataStore;
  }
}
