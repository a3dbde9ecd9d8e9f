/*
 * Registers ConferenceMealsCheckoutViewModel with Hilt by its fully qualified class name.
 * BindsModule binds the instance into a ViewModel map under that key, and KeyModule adds the same
 * name to a string set. The private constructors block instantiation, so the modules are used only
 * through their annotations and static method.
 */
package no.renrotor.ui.modules.conferenceMeals.checkout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConferenceMealsCheckoutViewModel_HiltModules {
  private ConferenceMealsCheckoutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal, character for character, the string KeyModule.provide() returns, so
     * that both registrations name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.conferenceMeals.checkout.ConferenceMealsCheckoutViewModel")
    public abstract ViewModel binds(ConferenceMealsCheckoutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.conferenceMeals.checkout.ConferenceMealsCheckoutViewModel";
    }
  }
}
