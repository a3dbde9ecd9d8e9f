/*
 * Supplies the CanteenListViewModel key string through one shared factory object; get and the
 * static provide both return KeyModule's string after a non-null check.
 */
package no.renrotor.ui.modules.canteen.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CanteenListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CanteenListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CanteenListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create call, so the single shared instance is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final CanteenListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CanteenListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
