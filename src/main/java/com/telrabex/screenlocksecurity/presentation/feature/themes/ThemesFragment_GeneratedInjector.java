package com.telrabex.screenlocksecurity.presentation.feature.themes;

/** Interface for setting the component for dagger.hilt.android.AndroidEntryPoint. */
public interface ThemesFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected fields from its component.
   */
  void injectThemesFragment(ThemesFragment themesFragment);
}
