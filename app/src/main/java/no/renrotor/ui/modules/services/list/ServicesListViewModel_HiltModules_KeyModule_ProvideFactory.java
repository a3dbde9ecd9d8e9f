/*
 * Supplies the ServicesListViewModel key string as a Dagger Factory, and every call goes through
 * KeyModule.provide with a non-null check. The holder class creates one shared instance on first
 * use, and create returns it.
 */
package no.renrotor.ui.modules.services.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServicesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ServicesListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ServicesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServicesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
