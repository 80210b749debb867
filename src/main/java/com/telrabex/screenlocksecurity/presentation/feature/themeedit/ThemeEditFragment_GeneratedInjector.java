package com.telrabex.screenlocksecurity.presentation.feature.themeedit;

/** Interface for setting the component for dagger.hilt.android.AndroidEntryPoint. */
public interface ThemeEditFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected fields from its component.
   */
  void injectThemeEditFragment(ThemeEditFragment themeEditFragment);
}
