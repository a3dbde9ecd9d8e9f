/*
 * Connects the dashboard fragment, built on a permission-aware base, to dependency injection.
 * onAttach calls inject, which gets the fragment component from a lazily built manager and runs
 * the injector once per instance. generatedComponent shares that same manager. The view model
 * factory is wrapped so view models can come from the component. Subclasses that override onAttach
 * must call super, or their injected fields stay unset.
 */
package no.renrotor.ui.modules.dashboard;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import no.renrotor.databinding.FragmentDashboardBinding;
import no.renrotor.ui.base.fragment.BaseViewModelWithPermissionFragment;

/**
 * Generated base of the @AndroidEntryPoint fragment DashboardFragment. It owns the Hilt
 * component and fills the injected fields through DashboardFragment_GeneratedInjector.
 */
public abstract class Hilt_DashboardFragment
    extends BaseViewModelWithPermissionFragment<FragmentDashboardBinding, DashboardViewModel>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The fragment can be attached more than once, and setting this first keeps later onAttach
      // calls from injecting again.
      injected = true;
      ((DashboardFragment_GeneratedInjector) generatedComponent()).injectDashboardFragment(
          UnsafeCasts.<DashboardFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
