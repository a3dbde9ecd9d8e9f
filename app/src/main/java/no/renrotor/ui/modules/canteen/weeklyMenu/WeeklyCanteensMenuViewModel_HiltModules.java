/*
 * Registers WeeklyCanteensMenuViewModel in two ways. BindsModule puts it into a map of ViewModel
 * bindings keyed by its full class name, and KeyModule adds that same name to a set of strings.
 * The two literals must stay identical for a lookup by key to reach the binding.
 */
package no.renrotor.ui.modules.canteen.weeklyMenu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WeeklyCanteensMenuViewModel_HiltModules {
  private WeeklyCanteensMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.canteen.weeklyMenu.WeeklyCanteensMenuViewModel")
    public abstract ViewModel binds(WeeklyCanteensMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds above, character for character.
      return "no.renrotor.ui.modules.canteen.weeklyMenu.WeeklyCanteensMenuViewModel";
    }
  }
}
