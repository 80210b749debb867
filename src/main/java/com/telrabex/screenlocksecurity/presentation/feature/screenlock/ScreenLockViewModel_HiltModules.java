/*
 * Registers ScreenLockViewModel with Hilt's ViewModel support through two modules. BindsModule
 * puts the class into the ViewModel map, and KeyModule adds the same fully qualified class name to
 * the key set.
 */
package com.telrabex.screenlocksecurity.presentation.feature.screenlock;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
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

    /**
     * This key must equal the string returned by KeyModule.provide() and the class's real name. If
     * the class is moved or renamed, both strings have to change together.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.telrabex.screenlocksecurity.presentation.feature.screenlock.ScreenLockViewModel")
    public abstract ViewModel binds(ScreenLockViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.telrabex.screenlocksecurity.presentation.feature.screenlock.ScreenLockViewModel";
    }
  }
}
