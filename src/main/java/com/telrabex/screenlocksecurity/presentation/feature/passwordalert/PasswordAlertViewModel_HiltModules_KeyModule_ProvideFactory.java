package com.telrabex.screenlocksecurity.presentation.feature.passwordalert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordAlertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PasswordAlertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PasswordAlertViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PasswordAlertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordAlertViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
