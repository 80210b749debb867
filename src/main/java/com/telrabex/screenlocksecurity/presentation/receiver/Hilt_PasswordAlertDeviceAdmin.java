package com.telrabex.screenlocksecurity.presentation.receiver;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import android.app.admin.DeviceAdminReceiver;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_PasswordAlertDeviceAdmin extends DeviceAdminReceiver {
  /**
   * Volatile together with the lock gives a double-checked flag. It is set only after injection
   * succeeds, so an injection that throws is tried again on the next broadcast.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Inject before super.onReceive, so the superclass handling sees the injected members.
    inject(context);
    super.onReceive(context, intent);
  }

  /**
   * The component comes from the context of each broadcast, but members are injected only on the
   * first successful call.
   */
  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((PasswordAlertDeviceAdmin_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectPasswordAlertDeviceAdmin(UnsafeCasts.<PasswordAlertDeviceAdmin>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
