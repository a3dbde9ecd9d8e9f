/*
 * Exposes KeyModule.provide() as a Factory of the key string, shared through a single lazily
 * created instance.
 */
package no.renrotor.ui.modules.meeting.booked;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookedMeetingRoomDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookedMeetingRoomDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(BookedMeetingRoomDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only on the first create() call, which makes the shared instance lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final BookedMeetingRoomDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookedMeetingRoomDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
