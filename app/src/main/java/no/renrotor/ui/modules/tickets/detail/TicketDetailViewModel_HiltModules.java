/*
 * Registers TicketDetailViewModel with Hilt's ViewModel lookup. KeyModule adds the class name to a
 * set of strings, and BindsModule puts the view model into a map under the same string key.
 */
package no.renrotor.ui.modules.tickets.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The Hilt ViewModel key and binding modules for TicketDetailViewModel.
 */
public final class TicketDetailViewModel_HiltModules {
  private TicketDetailViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character. Moving or renaming
      // the class means updating both strings.
      return "no.renrotor.ui.modules.tickets.detail.TicketDetailViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Makes TicketDetailViewModel available as a plain ViewModel in the map, with no wrapping, so
     * lookups by the key return this class's instance.
     */
    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.tickets.detail.TicketDetailViewModel")
    public abstract ViewModel binds(TicketDetailViewModel vm);
  }
}
