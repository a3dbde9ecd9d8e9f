/*
 * Attaches Hilt injection to MeetingsActivity, which extends BaseActivity through this class.
 * inject() is queued in the constructor as a context-available listener; when it runs, it casts
 * the component from componentManager() to the MeetingsActivity injector and fills the activity's
 * fields once. Component creation is lazy and double-checked, and the default ViewModel factory is
 * replaced by Hilt's activity factory wrapping the inherited one.
 */
package no.renrotor.ui.modules.meeting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import no.renrotor.ui.base.activity.BaseActivity;

/**
 * Generated base of the @AndroidEntryPoint activity MeetingsActivity. It owns the Hilt
 * component and fills the injected fields through MeetingsActivity_GeneratedInjector.
 */
public abstract class Hilt_MeetingsActivity extends BaseActivity
    implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  /**
   * Monitor used only for creating the manager, so it does not contend with other locks on the
   * activity.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MeetingsActivity() {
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
    // Calling this first also creates the manager.
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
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
    // Later calls see the flag and skip injection.
    if (!injected) {
      injected = true;
      ((MeetingsActivity_GeneratedInjector) generatedComponent()).injectMeetingsActivity(
          UnsafeCasts.<MeetingsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
