/*
 * Registers MeetingThankYouViewModel with Dagger in two parts. BindsModule contributes the view
 * model to a map of ViewModel bindings under its fully qualified class name. KeyModule contributes
 * that same class-name string to a set of strings, so the map key and the set entry refer to the
 * same view model.
 */
package no.renrotor.ui.modules.meeting.thankyou;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MeetingThankYouViewModel_HiltModules {
  /**
   * Only holds the nested modules, so it has no usable instances.
   */
  private MeetingThankYouViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("no.renrotor.ui.modules.meeting.thankyou.MeetingThankYouViewModel")
    public abstract ViewModel binds(MeetingThankYouViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "no.renrotor.ui.modules.meeting.thankyou.MeetingThankYouViewModel";
    }
  }
}
