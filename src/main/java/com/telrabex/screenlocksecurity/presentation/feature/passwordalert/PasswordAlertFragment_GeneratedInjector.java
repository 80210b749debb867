/*
 * Declares the injection hook through which PasswordAlertFragment receives its dependencies.
 */
package com.telrabex.screenlocksecurity.presentation.feature.passwordalert;

public interface PasswordAlertFragment_GeneratedInjector {
  void injectPasswordAlertFragment(PasswordAlertFragment passwordAlertFragment);
}
