/*
 * Hands Dagger the TicketListViewModel key string through one shared factory instance, which the
 * holder class creates on first use.
 */
package no.renrotor.ui.modules.tickets.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null if the module method produces no key.
    return Preconditions.checkNotNullFromProvides(TicketListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TicketListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
