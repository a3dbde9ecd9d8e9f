/*
 * Dagger factory for the KeyModule string: get() and provide() both return the cart view model's
 * class name, and Preconditions.checkNotNullFromProvides rejects a null result. The factory holds
 * no state, so create() hands out one shared instance.
 */
package no.renrotor.ui.modules.conferenceMeals.cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConferenceMealsCartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConferenceMealsCartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConferenceMealsCartViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE on the first access to this nested class, so the shared factory is
   * created lazily and only once, without locking.
   */
  private static final class InstanceHolder {
    private static final ConferenceMealsCartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConferenceMealsCartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
