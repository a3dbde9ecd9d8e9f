/*
 * Supplies the view model's key string as a Dagger Factory by delegating to KeyModule.provide.
 * create hands out one shared instance held in a nested holder class. provide rejects a null
 * result through Preconditions.checkNotNullFromProvides.
 */
package no.renrotor.ui.modules.services.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceCartListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServiceCartListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ServiceCartListViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialised only when INSTANCE is first read, so JVM class loading creates
  // the shared factory lazily and only once.
  private static final class InstanceHolder {
    private static final ServiceCartListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceCartListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
