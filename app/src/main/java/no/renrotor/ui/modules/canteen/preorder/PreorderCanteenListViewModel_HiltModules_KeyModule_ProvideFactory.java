/*
 * Exposes KeyModule's name string as a stateless Factory shared through one lazily created
 * instance.
 */
package no.renrotor.ui.modules.canteen.preorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreorderCanteenListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreorderCanteenListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Passes the module's result through a null check, so a null return fails at lookup time rather
   * than later.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PreorderCanteenListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating INSTANCE until create() first touches it; JVM class initialization
   * makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final PreorderCanteenListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreorderCanteenListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
