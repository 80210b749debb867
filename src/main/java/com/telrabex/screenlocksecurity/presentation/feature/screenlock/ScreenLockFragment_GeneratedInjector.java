package com.telrabex.screenlocksecurity.presentation.feature.screenlock;

/** Interface for setting the component for dagger.hilt.android.AndroidEntryPoint. */
public interface ScreenLockFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected fields from its component.
   */
  void injectScreenLockFragment(ScreenLockFragment screenLockFragment);
}
