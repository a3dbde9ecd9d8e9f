/*
 * Registers DurationSelectViewModel with Hilt's view-model lookup in two matching parts. KeyModule
 * adds the class name to a set of string keys, and BindsModule puts the view model into a
 * ViewModel map under that same string.
 */
package no.renrotor.ui.modules.meeting.book.duration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Declares the Hilt ViewModel bindings.
 */
public final class DurationSelectViewModel_HiltModules {
  private DurationSelectViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on binds() so that the key set and the ViewModel map name
      // the same entry.
      return "no.renrotor.ui.modules.meeting.book.duration.DurationSelectViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map value without writing any construction code
     * here.
     */
    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.meeting.book.duration.DurationSelectViewModel")
    public abstract ViewModel binds(DurationSelectViewModel vm);
  }
}
