/*
 * Supplies KeyModule's class-name string through Dagger's Factory interface, checking that it is
 * non-null each time it is read.
 */
package no.renrotor.ui.modules.tickets.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the same shared instance, which the JVM creates lazily when InstanceHolder is
   * first loaded.
   */
  public static TicketCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TicketCreateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TicketCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketCreateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
