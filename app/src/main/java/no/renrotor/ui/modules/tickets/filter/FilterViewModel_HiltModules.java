/*
 * Registers FilterViewModel with Hilt's view-model lookup. One module binds the instance into a
 * map keyed by its class name; the other adds the same name to a set of keys.
 */
package no.renrotor.ui.modules.tickets.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FilterViewModel_HiltModules {
  private FilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.tickets.filter.FilterViewModel")
    public abstract ViewModel binds(FilterViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on the binding exactly, or the key set and the binding map
      // disagree.
      return "no.renrotor.ui.modules.tickets.filter.FilterViewModel";
    }
  }
}
