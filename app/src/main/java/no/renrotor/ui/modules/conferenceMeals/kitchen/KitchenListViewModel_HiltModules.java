/*
 * Registers KitchenListViewModel with Hilt's view model lookup. BindsModule puts the instance into
 * a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of strings.
 */
package no.renrotor.ui.modules.conferenceMeals.kitchen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KitchenListViewModel_HiltModules {
  private KitchenListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key is the same string that KeyModule returns, so the set entry and the map entry
     * name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.conferenceMeals.kitchen.KitchenListViewModel")
    public abstract ViewModel binds(KitchenListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Each call returns the same constant class name as the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.conferenceMeals.kitchen.KitchenListViewModel";
    }
  }
}
