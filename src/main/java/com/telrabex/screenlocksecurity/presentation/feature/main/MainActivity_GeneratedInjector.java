/*
 * Declares the injection hook through which MainActivity receives its dependencies.
 */
package com.telrabex.screenlocksecurity.presentation.feature.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
