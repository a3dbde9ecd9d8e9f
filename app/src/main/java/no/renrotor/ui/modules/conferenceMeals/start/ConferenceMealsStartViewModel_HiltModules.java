/*
 * Registers ConferenceMealsStartViewModel with Hilt through two Dagger modules. KeyModule adds the
 * class name to a set of strings, and BindsModule puts the view model into a map of ViewModel
 * keyed by that same class name. Both modules hard-code the fully qualified name, so renaming or
 * moving the class means changing both strings.
 */
package no.renrotor.ui.modules.conferenceMeals.start;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConferenceMealsStartViewModel_HiltModules {
  private ConferenceMealsStartViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.conferenceMeals.start.ConferenceMealsStartViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.conferenceMeals.start.ConferenceMealsStartViewModel")
    public abstract ViewModel binds(ConferenceMealsStartViewModel vm);
  }
}
