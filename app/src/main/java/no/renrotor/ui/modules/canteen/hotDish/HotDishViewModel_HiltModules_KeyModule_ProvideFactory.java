/*
 * Supplies the HotDishViewModel key string through one shared factory object; get and the static
 * provide both return KeyModule's string after a non-null check.
 */
package no.renrotor.ui.modules.canteen.hotDish;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotDishViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HotDishViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HotDishViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create call, so the single instance is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final HotDishViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HotDishViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
