/*
 * Declares the injection hook through which HomeFragment receives its dependencies.
 */
package com.telrabex.screenlocksecurity.presentation.feature.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
