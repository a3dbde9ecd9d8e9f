/*
 * Exposes KeyModule.provide as a Factory of String and rejects a null result through
 * checkNotNullFromProvides. Each call to create returns the single instance kept in
 * InstanceHolder.
 */
package no.renrotor.ui.modules.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryGridViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategoryGridViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CategoryGridViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class delays building the shared instance until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CategoryGridViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryGridViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
