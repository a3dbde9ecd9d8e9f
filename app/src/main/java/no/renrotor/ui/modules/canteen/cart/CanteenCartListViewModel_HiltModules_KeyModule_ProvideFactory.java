/*
 * Exposes KeyModule's key string to Dagger through a single shared factory. Both get() and the
 * static provide() delegate to KeyModule.provide(), and checkNotNullFromProvides throws if that
 * method ever returns null.
 */
package no.renrotor.ui.modules.canteen.cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CanteenCartListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CanteenCartListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call; the factory has no state, so sharing it is
    // harmless.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CanteenCartListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the JVM creates INSTANCE the first time create() touches this class, which gives
   * lazy, thread-safe initialisation without locking.
   */
  private static final class InstanceHolder {
    private static final CanteenCartListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CanteenCartListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
