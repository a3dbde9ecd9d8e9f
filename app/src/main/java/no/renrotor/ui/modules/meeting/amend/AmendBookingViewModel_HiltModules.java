/*
 * Registers AmendBookingViewModel with Hilt under its fully qualified class name, once as a
 * ViewModel map entry and once as a set entry.
 */
package no.renrotor.ui.modules.meeting.amend;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules registering {@link AmendBookingViewModel} under its class name.
 */
public final class AmendBookingViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a ViewModel map keyed by this string. The key must match KeyModule's
     * string exactly.
     */
    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.meeting.amend.AmendBookingViewModel")
    public abstract ViewModel binds(AmendBookingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same class name to a string set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.meeting.amend.AmendBookingViewModel";
    }
  }

  private AmendBookingViewModel_HiltModules() {
  }
}
