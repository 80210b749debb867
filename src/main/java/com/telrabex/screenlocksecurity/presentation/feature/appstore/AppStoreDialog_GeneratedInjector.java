/*
 * Declares the hook through which a Hilt component injects AppStoreDialog's fields.
 */
package com.telrabex.screenlocksecurity.presentation.feature.appstore;

public interface AppStoreDialog_GeneratedInjector {
  void injectAppStoreDialog(AppStoreDialog appStoreDialog);
}
