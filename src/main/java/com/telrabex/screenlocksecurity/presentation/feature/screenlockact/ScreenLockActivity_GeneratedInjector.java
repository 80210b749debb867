package com.telrabex.screenlocksecurity.presentation.feature.screenlockact;

/** Interface for setting the component for dagger.hilt.android.AndroidEntryPoint. */
public interface ScreenLockActivity_GeneratedInjector {
  /**
   * Hilt calls this to fill the activity's injected fields from its component.
   */
  void injectScreenLockActivity(ScreenLockActivity screenLockActivity);
}
