/*
 * Supplies the MeetingViewModel key string from KeyModule.provide, with a non-null check applied
 * to the value. A single shared instance lives in a nested holder class, which the JVM initialises
 * lazily on the first create() call.
 */
package no.renrotor.ui.modules.meeting.available;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeetingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeetingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MeetingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MeetingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeetingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
