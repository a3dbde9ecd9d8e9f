/*
 * Registers LunchTypeViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the instance to a string-keyed map of ViewModels, and KeyModule adds the same
 * string to a set of keys. The two strings must stay identical for the map entry and its key to
 * pair up.
 */
package no.renrotor.ui.modules.canteen.lunchOption.lunchType;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LunchTypeViewModel_HiltModules {
  private LunchTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the class as a ViewModel under its fully qualified name, so the map holds it under
     * that exact string.
     */
    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.canteen.lunchOption.lunchType.LunchTypeViewModel")
    public abstract ViewModel binds(LunchTypeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Supplies the same key string to the key set, so it must change whenever the map key above
     * changes.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.canteen.lunchOption.lunchType.LunchTypeViewModel";
    }
  }
}
