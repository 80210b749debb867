/*
 * Lets a component fill the injected fields of a given ScreenLockRestarterReceiver.
 */
package com.telrabex.screenlocksecurity.presentation.receiver;

public interface ScreenLockRestarterReceiver_GeneratedInjector {
  void injectScreenLockRestarterReceiver(
      ScreenLockRestarterReceiver screenLockRestarterReceiver);
}
