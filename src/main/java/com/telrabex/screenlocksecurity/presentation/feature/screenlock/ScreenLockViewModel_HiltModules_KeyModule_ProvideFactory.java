package com.telrabex.screenlocksecurity.presentation.feature.screenlock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenLockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScreenLockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScreenLockViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScreenLockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScreenLockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
