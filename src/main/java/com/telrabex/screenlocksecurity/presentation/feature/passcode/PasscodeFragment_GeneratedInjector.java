/*
 * Declares the injection hook through which PasscodeFragment receives its dependencies.
 */
package com.telrabex.screenlocksecurity.presentation.feature.passcode;

public interface PasscodeFragment_GeneratedInjector {
  void injectPasscodeFragment(PasscodeFragment passcodeFragment);
}
