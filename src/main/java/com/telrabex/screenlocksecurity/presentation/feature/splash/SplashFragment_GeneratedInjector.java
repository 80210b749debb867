package com.telrabex.screenlocksecurity.presentation.feature.splash;

/** Interface for setting the component for dagger.hilt.android.AndroidEntryPoint. */
public interface SplashFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected fields from its component.
   */
  void injectSplashFragment(SplashFragment splashFragment);
}
