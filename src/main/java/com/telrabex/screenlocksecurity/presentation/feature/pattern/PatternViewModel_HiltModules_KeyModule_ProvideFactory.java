package com.telrabex.screenlocksecurity.presentation.feature.pattern;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatternViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PatternViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PatternViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PatternViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PatternViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
