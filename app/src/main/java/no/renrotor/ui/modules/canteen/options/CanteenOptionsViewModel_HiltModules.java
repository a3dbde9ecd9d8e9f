/*
 * Registers CanteenOptionsViewModel with Hilt's view model lookup: KeyModule adds the class's
 * fully qualified name to a string set, and BindsModule maps that same name to the instance in a
 * ViewModel map.
 */
package no.renrotor.ui.modules.canteen.options;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CanteenOptionsViewModel_HiltModules {
  private CanteenOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.canteen.options.CanteenOptionsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide(), since both identify the view
     * model by that name.
     */
    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.canteen.options.CanteenOptionsViewModel")
    public abstract ViewModel binds(CanteenOptionsViewModel vm);
  }
}
