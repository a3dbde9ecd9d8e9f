package no.renrotor.background;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base of the @AndroidEntryPoint receiver CanteenBeaconListener. A receiver has no
 * component of its own: its injected fields come from the application's component, through
 * CanteenBeaconListener_GeneratedInjector, on the first onReceive.
 */
public abstract class Hilt_CanteenBeaconListener extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((CanteenBeaconListener_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectCanteenBeaconListener(
              UnsafeCasts.<CanteenBeaconListener>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
