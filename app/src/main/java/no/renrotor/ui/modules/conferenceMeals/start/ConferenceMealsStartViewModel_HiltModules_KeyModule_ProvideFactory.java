/*
 * Supplies the view model's class name string from KeyModule.provide() as a Dagger Factory and
 * checks that it is non-null through Preconditions. The factory holds no state, so create()
 * returns one shared instance kept in a nested holder class. The JVM initialises that holder
 * lazily, on first access.
 */
package no.renrotor.ui.modules.conferenceMeals.start;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConferenceMealsStartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConferenceMealsStartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConferenceMealsStartViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConferenceMealsStartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConferenceMealsStartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
