/*
 * Supplies KeyModule's key string as a Factory. create() always returns one shared instance, held
 * in a nested class so it is built on first use. provide() passes the string through
 * checkNotNullFromProvides, which throws if the module ever returns null.
 */
package no.renrotor.ui.modules.building.information;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildingInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuildingInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BuildingInformationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BuildingInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuildingInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
