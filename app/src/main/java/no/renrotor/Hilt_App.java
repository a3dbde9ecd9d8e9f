/*
 * Builds the application's Hilt singleton component and injects the App's fields before the rest
 * of application start-up runs. The component manager holds a supplier that builds the Dagger
 * component. generatedComponent asks the manager for that component, and inject casts it to
 * App_GeneratedInjector. onCreate must call inject before super.onCreate.
 */
package no.renrotor;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base of the @HiltAndroidApp application App. It owns the Hilt
 * component and fills the injected fields through App_GeneratedInjector.
 */
public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier gives the application context module Hilt_App.this, so the component's
   * application context is this application itself.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
          .build();
    }
  });

  private boolean injected = false;

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first so that any code after the super call in a subclass's onCreate finds
    // its fields already set.
    inject();
    super.onCreate();
  }

  protected void inject() {
    // The flag turns later calls into no-ops, so App is injected at most once.
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    }
  }
}
