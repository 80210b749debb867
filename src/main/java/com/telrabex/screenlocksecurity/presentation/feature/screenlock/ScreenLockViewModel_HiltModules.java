package com.telrabex.screenlocksecurity.presentation.feature.screenlock;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScreenLockViewModel_HiltModules {
  private ScreenLockViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telrabex.screenlocksecurity.presentation.feature.screenlock.ScreenLockViewModel")
    public abstract ViewModel binds(ScreenLockViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telrabex.screenlocksecurity.presentation.feature.screenlock.ScreenLockViewModel";
    }
  }
}
