/*
 * Ties CanteenViewModel into the injection graph through two modules. BindsModule maps its fully
 * qualified class name to the instance as a ViewModel, and KeyModule adds that same name to a
 * String set. The two strings must match exactly, so moving or renaming the class means editing
 * both.
 */
package no.renrotor.ui.modules.canteen.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CanteenViewModel_HiltModules {
  private CanteenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.canteen.base.CanteenViewModel")
    public abstract ViewModel binds(CanteenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.canteen.base.CanteenViewModel";
    }
  }
}
