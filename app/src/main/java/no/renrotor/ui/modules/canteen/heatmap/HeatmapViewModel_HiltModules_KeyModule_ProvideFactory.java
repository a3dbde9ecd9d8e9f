/*
 * Supplies KeyModule's key string to Dagger from one shared factory instance. get() and the static
 * provide() both delegate to KeyModule.provide(), and checkNotNullFromProvides throws if it
 * returns null.
 */
package no.renrotor.ui.modules.canteen.heatmap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeatmapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HeatmapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The same stateless instance is returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HeatmapViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built when create() first loads this class, and the JVM makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final HeatmapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HeatmapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
