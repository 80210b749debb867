package com.telrabex.screenlocksecurity.presentation.feature.screenlockact;

/** Interface for setting the component for dagger.hilt.android.AndroidEntryPoint. */
public interface ScreenLockView_GeneratedInjector {
  /**
   * Hilt calls this to fill the view's injected fields from its component.
   */
  void injectScreenLockView(ScreenLockView screenLockView);
}
