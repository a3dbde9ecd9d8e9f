/*
 * Exposes the view model's key string to Dagger as a Factory by delegating to KeyModule.provide(),
 * and shares one stateless factory through a lazily loaded holder class.
 */
package no.renrotor.ui.modules.canteen.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PictureOfDayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PictureOfDayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails immediately if the module returns null, so the key set never gets a null entry.
    return Preconditions.checkNotNullFromProvides(PictureOfDayViewModel_HiltModules.KeyModule.provide());
  }

  // Initialised on the first call to create(), which gives a lazily built single instance under
  // the JVM's class-initialisation rules.
  private static final class InstanceHolder {
    private static final PictureOfDayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PictureOfDayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
