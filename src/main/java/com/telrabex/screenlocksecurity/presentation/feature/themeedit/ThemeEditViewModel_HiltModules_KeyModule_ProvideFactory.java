package com.telrabex.screenlocksecurity.presentation.feature.themeedit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemeEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ThemeEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ThemeEditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ThemeEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThemeEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
