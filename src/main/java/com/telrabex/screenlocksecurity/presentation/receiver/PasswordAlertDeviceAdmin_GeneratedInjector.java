/*
 * Lets a component fill the injected fields of a given PasswordAlertDeviceAdmin.
 */
package com.telrabex.screenlocksecurity.presentation.receiver;

public interface PasswordAlertDeviceAdmin_GeneratedInjector {
  void injectPasswordAlertDeviceAdmin(PasswordAlertDeviceAdmin passwordAlertDeviceAdmin);
}
