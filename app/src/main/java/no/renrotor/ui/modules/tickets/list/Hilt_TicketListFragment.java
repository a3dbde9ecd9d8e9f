/*
 * Gives the ticket list fragment, a refreshable list of MyTicket items, dependency injection. On
 * attach it calls inject, which gets the component from a lazily created manager and fills the
 * fragment's fields once. The default view model factory is wrapped so the ticket list view model
 * is resolved through that component.
 */
package no.renrotor.ui.modules.tickets.list;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import no.renrotor.data.remote.model.response.MyTicket;
import no.renrotor.databinding.FragmentTicketBinding;
import no.renrotor.ui.base.fragment.BaseRecyclerViewFragment;

/**
 * Generated base of the @AndroidEntryPoint fragment TicketListFragment. It owns the Hilt
 * component and fills the injected fields through TicketListFragment_GeneratedInjector.
 */
public abstract class Hilt_TicketListFragment
    extends BaseRecyclerViewFragment<FragmentTicketBinding, MyTicket, TicketListAdapter, TicketListViewModel>
    implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager first runs. Volatile for the lock-free read in the double-checked
   * path.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Attaching to the host comes first, so the component can be obtained when inject runs.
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
    // Skips injection after the first time, for example when the fragment is detached and attached
    // again.
    if (!injected) {
      injected = true;
      ((TicketListFragment_GeneratedInjector) generatedComponent()).injectTicketListFragment(
          UnsafeCasts.<TicketListFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
