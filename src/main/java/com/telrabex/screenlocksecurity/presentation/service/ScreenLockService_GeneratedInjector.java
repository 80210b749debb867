/*
 * Lets a component fill the injected fields of a given ScreenLockService.
 */
package com.telrabex.screenlocksecurity.presentation.service;

public interface ScreenLockService_GeneratedInjector {
  void injectScreenLockService(ScreenLockService screenLockService);
}
