/*
 * Hilt base for ThemeEditFragment, generic over its view binding type and tied to
 * ThemeEditViewModel through BaseFragment. Injection happens in onAttach, after super.onAttach, so
 * fields are set before onCreate and view creation. A FragmentComponentManager, built lazily once,
 * backs both generatedComponent and inject, and the ViewModel factory is wrapped with the
 * fragment's Hilt factory.
 */
package com.telrabex.screenlocksecurity.presentation.feature.themeedit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import com.telrabex.codebase.presentation.view.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import kotlin.jvm.functions.Function3;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_ThemeEditFragment<VB extends ViewBinding> extends BaseFragment<VB, ThemeEditViewModel> implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ThemeEditFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    // The inflate function takes an inflater, a parent and an attach flag, matching a binding's
    // three-argument inflate, and is passed up to BaseFragment.
    super(inflate);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // This is a locked double check: the volatile read skips the lock once the manager exists,
      // and the inner check limits creation to one.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    // onAttach can run again when the fragment is attached anew, and the flag stops a second
    // injection.
    if (!injected) {
      injected = true;
      ((ThemeEditFragment_GeneratedInjector) this.generatedComponent()).injectThemeEditFragment(UnsafeCasts.<ThemeEditFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
