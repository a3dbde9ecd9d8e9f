/*
 * Registers ConferenceMealsCartViewModel with Hilt under its fully qualified class name.
 * BindsModule puts the instance into a ViewModel map under that key, and KeyModule adds the same
 * name to a set of strings. The outer class only groups the two modules, and its private
 * constructor blocks instantiation.
 */
package no.renrotor.ui.modules.conferenceMeals.cart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConferenceMealsCartViewModel_HiltModules {
  private ConferenceMealsCartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide() must stay identical, or the key
     * set and the view model map no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.conferenceMeals.cart.ConferenceMealsCartViewModel")
    public abstract ViewModel binds(ConferenceMealsCartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.conferenceMeals.cart.ConferenceMealsCartViewModel";
    }
  }
}
