/*
 * Declares the injection hook through which PatternFragment receives its dependencies.
 */
package com.telrabex.screenlocksecurity.presentation.feature.pattern;

public interface PatternFragment_GeneratedInjector {
  void injectPatternFragment(PatternFragment patternFragment);
}
