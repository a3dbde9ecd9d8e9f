/*
 * Supplies the service's Hilt component and injects its fields when the service is created.
 * onCreate injects before calling super, so the fields are ready for the superclass onCreate and
 * for later callbacks. The component manager is created lazily with double-checked locking. The
 * injected flag stops a second injection.
 */
package no.renrotor.fcm;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base of the @AndroidEntryPoint service FirebaseMessageListenerService. It owns the Hilt
 * component and fills the injected fields through FirebaseMessageListenerService_GeneratedInjector.
 */
public abstract class Hilt_FirebaseMessageListenerService extends FirebaseMessagingService
    implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The volatile field lets this unlocked first check see a fully built manager. The second
    // check under the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FirebaseMessageListenerService_GeneratedInjector) generatedComponent()).injectFirebaseMessageListenerService(
          UnsafeCasts.<FirebaseMessageListenerService>unsafeCast(this));
    }
  }
}
