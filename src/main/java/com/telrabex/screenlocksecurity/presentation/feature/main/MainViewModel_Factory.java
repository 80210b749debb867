/*
 * Builds MainViewModel instances for Dagger. Each get call pulls an AppRepository from the
 * injected Provider and passes it to the view model's constructor.
 */
package com.telrabex.screenlocksecurity.presentation.feature.main;

import com.telrabex.domain.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  public MainViewModel_Factory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Asks the provider anew on each call, so every view model gets whatever AppRepository that
    // provider's binding yields.
    return newInstance(appRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<AppRepository> appRepositoryProvider) {
    return new MainViewModel_Factory(appRepositoryProvider);
  }

  public static MainViewModel newInstance(AppRepository appRepository) {
    return new MainViewModel(appRepository);
  }
}
