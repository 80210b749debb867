/*
 * Creates ThemeEditViewModel objects for Dagger from three held providers: Gson, AppDataStore and
 * AppRepository. get() takes one value from each provider, in that order, and hands them to
 * newInstance, which calls the constructor. create() only wraps the providers, so no dependency is
 * resolved until get() runs.
 */
package com.telrabex.screenlocksecurity.presentation.feature.themeedit;

import com.google.gson.Gson;
import com.telrabex.data.source.local.datastore.AppDataStore;
import com.telrabex.domain.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeEditViewModel_Factory implements Factory<ThemeEditViewModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public ThemeEditViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.gsonProvider = gsonProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public ThemeEditViewModel get() {
    // The arguments follow the constructor's order: gson, store, repository. If
    // ThemeEditViewModel's parameters are reordered, this call and newInstance must change
    // together.
    return newInstance(gsonProvider.get(), appDataStoreProvider.get(), appRepositoryProvider.get());
  }

  public static ThemeEditViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new ThemeEditViewModel_Factory(gsonProvider, appDataStoreProvider, appRepositoryProvider);
  }

  public static ThemeEditViewModel newInstance(Gson gson, AppDataStore appDataStore,
      AppRepository appRepository) {
    return new ThemeEditViewModel(gson, appDataStore, appRepository);
  }
}
