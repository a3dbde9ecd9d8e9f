/*
 * Registers LunchOptionListViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the instance to a string-keyed map of ViewModels, and KeyModule adds the same
 * string to a set of keys. Both strings must stay identical for the lookup to pair the map entry
 * with its key.
 */
package no.renrotor.ui.modules.canteen.lunchOption.optionalList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LunchOptionListViewModel_HiltModules {
  private LunchOptionListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the view model's fully qualified name. It has to equal the string that
     * KeyModule supplies.
     */
    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.canteen.lunchOption.optionalList.LunchOptionListViewModel")
    public abstract ViewModel binds(LunchOptionListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Supplies the key string to the set. Changing it without also changing the map key above
     * breaks the pairing.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.canteen.lunchOption.optionalList.LunchOptionListViewModel";
    }
  }
}
