/*
 * Registers ToolbarViewModel with Dagger under its fully qualified class name. BindsModule puts
 * the instance into a String-keyed map of ViewModels, and KeyModule adds the same name to a set of
 * keys.
 */
package no.renrotor.ui.modules.toolbar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ToolbarViewModel_HiltModules {
  /**
   * Serves only as a holder for the nested modules and is never instantiated.
   */
  private ToolbarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.toolbar.ToolbarViewModel")
    public abstract ViewModel binds(ToolbarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text must equal the StringKey on binds exactly, or a lookup by key will not find the
      // map entry.
      return "no.renrotor.ui.modules.toolbar.ToolbarViewModel";
    }
  }
}
