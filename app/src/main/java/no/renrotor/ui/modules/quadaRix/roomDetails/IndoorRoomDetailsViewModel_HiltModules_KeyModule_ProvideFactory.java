/*
 * Dagger factory for KeyModule's string. get delegates to provide.
 */
package no.renrotor.ui.modules.quadaRix.roomDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndoorRoomDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Has no state, so one shared instance is enough. The holder class creates it on first use.
   */
  public static IndoorRoomDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IndoorRoomDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IndoorRoomDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IndoorRoomDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
