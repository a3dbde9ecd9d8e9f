/*
 * Registers TicketListViewModel for Hilt's view-model lookup. It binds the instance into a map
 * under its class name and adds that same name to a set of keys.
 */
package no.renrotor.ui.modules.tickets.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TicketListViewModel_HiltModules {
  private TicketListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.tickets.list.TicketListViewModel")
    public abstract ViewModel binds(TicketListViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey on the binding exactly.
      return "no.renrotor.ui.modules.tickets.list.TicketListViewModel";
    }
  }
}
