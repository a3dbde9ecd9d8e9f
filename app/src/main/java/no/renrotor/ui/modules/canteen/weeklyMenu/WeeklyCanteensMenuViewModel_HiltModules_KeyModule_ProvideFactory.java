/*
 * Exposes KeyModule.provide as a Factory of String, and provide rejects a null result through
 * checkNotNullFromProvides. Each call to create returns the one shared instance kept in
 * InstanceHolder.
 */
package no.renrotor.ui.modules.canteen.weeklyMenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeeklyCanteensMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WeeklyCanteensMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WeeklyCanteensMenuViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class delays building the shared instance until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final WeeklyCanteensMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeeklyCanteensMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
