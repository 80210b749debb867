/*
 * Single-method injector for App; SingletonC below implements it.
 */
package com.telrabex.screenlocksecurity;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
