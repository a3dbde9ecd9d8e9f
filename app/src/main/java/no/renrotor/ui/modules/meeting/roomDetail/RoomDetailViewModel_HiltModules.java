/*
 * Registers RoomDetailViewModel with Dagger through two modules. BindsModule puts the view model
 * into a map of ViewModel bindings, keyed by its fully qualified class name. KeyModule adds that
 * same class-name string to a set of strings, so the set entry and the map key name the same view
 * model.
 */
package no.renrotor.ui.modules.meeting.roomDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RoomDetailViewModel_HiltModules {
  /**
   * Serves only as a holder for the nested modules, so it cannot be instantiated.
   */
  private RoomDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.meeting.roomDetail.RoomDetailViewModel")
    public abstract ViewModel binds(RoomDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.meeting.roomDetail.RoomDetailViewModel";
    }
  }
}
