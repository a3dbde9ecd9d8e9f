/*
 * Registers ServicesListViewModel with Hilt's view model lookup. KeyModule adds the class name to
 * a set of strings, and BindsModule maps that same string to the instance as a ViewModel. Both
 * strings must stay identical for the lookup to match.
 */
package no.renrotor.ui.modules.services.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServicesListViewModel_HiltModules {
  private ServicesListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.services.list.ServicesListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.services.list.ServicesListViewModel")
    public abstract ViewModel binds(ServicesListViewModel vm);
  }
}
