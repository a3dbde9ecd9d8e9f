/*
 * Exposes KeyModule's class-name string as a Dagger factory. A null result is rejected through
 * checkNotNullFromProvides, and create always returns one shared factory.
 */
package no.renrotor.ui.modules.meeting.amend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AmendBookingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AmendBookingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AmendBookingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom lets the JVM build that single factory lazily and thread-safely on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final AmendBookingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmendBookingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
