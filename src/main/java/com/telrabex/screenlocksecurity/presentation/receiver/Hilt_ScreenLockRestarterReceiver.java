package com.telrabex.screenlocksecurity.presentation.receiver;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import com.telrabex.codebase.presentation.receiver.DaggerBroadcastReceiver;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_ScreenLockRestarterReceiver extends DaggerBroadcastReceiver {
  /**
   * Volatile and checked again under the lock. It is set only after injection completes, so a
   * failed injection is retried on the next broadcast.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Injects first, so DaggerBroadcastReceiver.onReceive runs with members already set.
    inject(context);
    super.onReceive(context, intent);
  }

  /**
   * The component is resolved from the broadcast's context, and injection happens once per
   * receiver instance.
   */
  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((ScreenLockRestarterReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectScreenLockRestarterReceiver(UnsafeCasts.<ScreenLockRestarterReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
