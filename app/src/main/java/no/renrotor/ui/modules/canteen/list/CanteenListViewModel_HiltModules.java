/*
 * Registers CanteenListViewModel under its fully qualified class name twice: BindsModule puts it
 * into a ViewModel map, and KeyModule adds the name to a string set.
 */
package no.renrotor.ui.modules.canteen.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CanteenListViewModel_HiltModules {
  private CanteenListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.canteen.list.CanteenListViewModel")
    public abstract ViewModel binds(CanteenListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the map key above so that the set entry and the map entry name the
      // same view model.
      return "no.renrotor.ui.modules.canteen.list.CanteenListViewModel";
    }
  }
}
