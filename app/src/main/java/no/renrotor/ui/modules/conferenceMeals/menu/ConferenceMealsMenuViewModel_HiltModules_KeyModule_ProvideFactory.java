/*
 * Supplies KeyModule's class-name string to Dagger through one shared factory instance. provide()
 * passes the result through checkNotNullFromProvides, which rejects a null return from
 * KeyModule.provide().
 */
package no.renrotor.ui.modules.conferenceMeals.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConferenceMealsMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConferenceMealsMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConferenceMealsMenuViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom defers creating INSTANCE until create() first reads it, and class
   * initialization guarantees that only one instance is built.
   */
  private static final class InstanceHolder {
    private static final ConferenceMealsMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConferenceMealsMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
