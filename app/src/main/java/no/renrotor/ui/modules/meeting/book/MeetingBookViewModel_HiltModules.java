/*
 * Registers MeetingBookViewModel with the injector's view-model lookup. KeyModule adds the class's
 * fully qualified name to a set of strings, and BindsModule maps that same string to the
 * MeetingBookViewModel instance, bound as a ViewModel.
 */
package no.renrotor.ui.modules.meeting.book;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MeetingBookViewModel_HiltModules {
  private MeetingBookViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.meeting.book.MeetingBookViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.meeting.book.MeetingBookViewModel")
    public abstract ViewModel binds(MeetingBookViewModel vm);
  }
}
