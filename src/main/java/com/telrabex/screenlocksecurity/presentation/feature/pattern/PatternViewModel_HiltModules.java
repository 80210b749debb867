/*
 * Registers PatternViewModel with Hilt's ViewModel lookup. One module binds the instance into a
 * string-keyed map, and the other contributes the same key to a key set.
 */
package com.telrabex.screenlocksecurity.presentation.feature.pattern;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PatternViewModel_HiltModules {
  private PatternViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string returned by provide and the class's fully qualified name.
     * Renaming or moving the class means updating both.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.telrabex.screenlocksecurity.presentation.feature.pattern.PatternViewModel")
    public abstract ViewModel binds(PatternViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.telrabex.screenlocksecurity.presentation.feature.pattern.PatternViewModel";
    }
  }
}
