/*
 * Hands the view model's key string to Dagger as a Factory by delegating to KeyModule.provide(),
 * sharing one stateless factory through a lazily loaded holder class.
 */
package no.renrotor.ui.modules.canteen.options;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CanteenOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CanteenOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null return from the module here, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(CanteenOptionsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialised on first use of create(), so the single factory is built
  // lazily and only once under the JVM's class-initialisation rules.
  private static final class InstanceHolder {
    private static final CanteenOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CanteenOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
