/*
 * Exposes the ToolbarViewModel key string from KeyModule as a Dagger Factory. provide rejects a
 * null result from the module through checkNotNullFromProvides, and create always returns one
 * shared instance, which is possible because the factory holds no state.
 */
package no.renrotor.ui.modules.toolbar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ToolbarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide, so get and direct static calls return the same checked
    // value.
    return provide();
  }

  public static ToolbarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ToolbarViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder is initialized on the first call to create, and JVM class initialization
  // makes that one-time creation thread-safe without explicit locking.
  private static final class InstanceHolder {
    private static final ToolbarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ToolbarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
