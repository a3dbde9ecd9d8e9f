/*
 * Wraps the class-name key from KeyModule as a Dagger Factory of String, using one shared
 * stateless factory instance for all callers.
 */
package no.renrotor.ui.modules.meeting.thankyou;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeetingThankYouViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeetingThankYouViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder is initialized on first access, so the single instance is created lazily
    // and only once under the JVM's class-initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the @Provides method yields null, so callers of get
    // never receive a null key.
    return Preconditions.checkNotNullFromProvides(MeetingThankYouViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MeetingThankYouViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeetingThankYouViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
