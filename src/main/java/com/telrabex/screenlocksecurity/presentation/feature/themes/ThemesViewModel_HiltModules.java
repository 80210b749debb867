/*
 * Registers ThemesViewModel for Hilt. BindsModule maps the fully qualified class name to the
 * ViewModel, and KeyModule contributes that same name to the key set used alongside the map.
 */
package com.telrabex.screenlocksecurity.presentation.feature.themes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ThemesViewModel_HiltModules {
  private ThemesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.telrabex.screenlocksecurity.presentation.feature.themes.ThemesViewModel")
    public abstract ViewModel binds(ThemesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.telrabex.screenlocksecurity.presentation.feature.themes.ThemesViewModel";
    }
  }
}
