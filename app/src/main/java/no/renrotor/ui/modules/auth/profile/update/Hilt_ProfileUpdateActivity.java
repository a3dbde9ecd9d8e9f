/*
 * Adds Hilt field injection to ProfileUpdateActivity, which builds on BaseSelectImageActivity. The
 * constructor's listener calls inject when a context becomes available. inject gets the activity
 * component through componentManager, which builds it on first use, and fills
 * ProfileUpdateActivity's fields once. View models are created through Hilt's activity factory,
 * which wraps the factory inherited from the base activity.
 */
package no.renrotor.ui.modules.auth.profile.update;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import no.renrotor.databinding.ActivityUpdateProfileBinding;
import no.renrotor.ui.base.activity.BaseSelectImageActivity;

/**
 * Generated base of the @AndroidEntryPoint activity ProfileUpdateActivity. It owns the Hilt
 * component and fills the injected fields through ProfileUpdateActivity_GeneratedInjector.
 */
public abstract class Hilt_ProfileUpdateActivity
    extends BaseSelectImageActivity<ActivityUpdateProfileBinding, ProfileUpdateViewModel>
    implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so inject fills the fields only once.
   */
  private boolean injected = false;

  Hilt_ProfileUpdateActivity() {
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
    // Locks only while the manager is still null; the inner check stops two threads from both
    // building one.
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
      ((ProfileUpdateActivity_GeneratedInjector) generatedComponent()).injectProfileUpdateActivity(
          UnsafeCasts.<ProfileUpdateActivity>unsafeCast(this));
    }
  }

  /**
   * Hilt view models are built here; others go to the default factory passed in.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
