/*
 * Registers PictureOfDayViewModel with Hilt's view model lookup: KeyModule contributes the class's
 * fully qualified name to a string set, and BindsModule binds the instance under that same name in
 * a ViewModel map.
 */
package no.renrotor.ui.modules.canteen.order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PictureOfDayViewModel_HiltModules {
  private PictureOfDayViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.canteen.order.PictureOfDayViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key has to match the string from KeyModule.provide(), since both identify the view
     * model by that name.
     */
    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.canteen.order.PictureOfDayViewModel")
    public abstract ViewModel binds(PictureOfDayViewModel vm);
  }
}
