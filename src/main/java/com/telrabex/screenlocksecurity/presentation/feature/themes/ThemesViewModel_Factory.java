/*
 * Builds ThemesViewModel objects for Dagger. Each get() asks the Gson and AppRepository providers
 * for one value apiece and passes them, in constructor order, to newInstance.
 */
package com.telrabex.screenlocksecurity.presentation.feature.themes;

import com.google.gson.Gson;
import com.telrabex.domain.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemesViewModel_Factory implements Factory<ThemesViewModel> {
  /**
   * The providers are stored rather than resolved at construction, so each get() reads them again.
   * The static newInstance skips them and takes ready values instead.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public ThemesViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.gsonProvider = gsonProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public ThemesViewModel get() {
    return newInstance(gsonProvider.get(), appRepositoryProvider.get());
  }

  public static ThemesViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new ThemesViewModel_Factory(gsonProvider, appRepositoryProvider);
  }

  public static ThemesViewModel newInstance(Gson gson, AppRepository appRepository) {
    return new ThemesViewModel(gson, appRepository);
  }
}
