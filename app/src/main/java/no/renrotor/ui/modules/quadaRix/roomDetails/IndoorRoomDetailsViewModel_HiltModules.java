/*
 * Registers IndoorRoomDetailsViewModel with Hilt's view model lookup. KeyModule adds the class's
 * full name to a string set. BindsModule places the view model in a ViewModel map under that same
 * name.
 */
package no.renrotor.ui.modules.quadaRix.roomDetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IndoorRoomDetailsViewModel_HiltModules {
  private IndoorRoomDetailsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.quadaRix.roomDetails.IndoorRoomDetailsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.quadaRix.roomDetails.IndoorRoomDetailsViewModel")
    public abstract ViewModel binds(IndoorRoomDetailsViewModel vm);
  }
}
