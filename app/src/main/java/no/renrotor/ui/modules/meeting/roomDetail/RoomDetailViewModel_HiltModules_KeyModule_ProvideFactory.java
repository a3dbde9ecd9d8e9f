/*
 * Exposes the class-name key from KeyModule as a Dagger Factory of String, and shares one
 * stateless factory instance across all callers.
 */
package no.renrotor.ui.modules.meeting.roomDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoomDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized only on first use, so the shared instance is created lazily
    // and exactly once under the JVM's class-initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so get never hands out
    // a null key.
    return Preconditions.checkNotNullFromProvides(RoomDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RoomDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoomDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
