/*
 * Registers MeetingViewModel with the injector's view-model lookup. KeyModule adds the class's
 * fully qualified name to a set of strings, and BindsModule maps that same string to the
 * MeetingViewModel instance, bound as a ViewModel.
 */
package no.renrotor.ui.modules.meeting.available;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MeetingViewModel_HiltModules {
  private MeetingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.meeting.available.MeetingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.meeting.available.MeetingViewModel")
    public abstract ViewModel binds(MeetingViewModel vm);
  }
}
