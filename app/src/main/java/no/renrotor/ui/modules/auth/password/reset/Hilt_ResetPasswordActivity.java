/*
 * Adds Hilt field injection to ResetPasswordActivity above BaseViewModelActivity. A listener added
 * in the constructor calls inject once the activity has a context. inject obtains the activity
 * component from the lazily built componentManager and has it fill the fields a single time. The
 * default view-model factory is replaced by Hilt's activity factory, which wraps the inherited
 * one.
 */
package no.renrotor.ui.modules.auth.password.reset;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import no.renrotor.databinding.ActivityResetPasswordBinding;
import no.renrotor.ui.base.activity.BaseViewModelActivity;

/**
 * Generated base of the @AndroidEntryPoint activity ResetPasswordActivity. It owns the Hilt
 * component and fills the injected fields through ResetPasswordActivity_GeneratedInjector.
 */
public abstract class Hilt_ResetPasswordActivity
    extends BaseViewModelActivity<ActivityResetPasswordBinding, ResetPasswordViewModel>
    implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run its injector only on the first call.
   */
  private boolean injected = false;

  Hilt_ResetPasswordActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field, so racing threads still end up sharing one
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ResetPasswordActivity_GeneratedInjector) generatedComponent()).injectResetPasswordActivity(
          UnsafeCasts.<ResetPasswordActivity>unsafeCast(this));
    }
  }

  /**
   * View models known to Hilt are built here; the rest use the wrapped default factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
