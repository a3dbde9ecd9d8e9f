/*
 * Creates a BuildingStylesManager from a Context and a UserManager by calling the DataModule
 * instance held in module. Unlike the ActivityModule, AppModule and NetworkModule factories, the
 * module is passed in and stored, so its method runs on that object. get() resolves both
 * providers, context first, then user manager, before the module call.
 */
package no.renrotor.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.renrotor.libs.utils.BuildingStylesManager;
import no.renrotor.session.UserManager;

public final class DataModule_ProvideBuildingStylesManagerFactory implements Factory<BuildingStylesManager> {
  /**
   * Receiver for provideBuildingStylesManager; stored as given by the constructor and create().
   */
  private final DataModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the UserManager type that DataModule_ProvideUserManagerFactory produces, the last
   * link of the Context, RealmConfiguration, RealmDatabase, UserManager chain.
   */
  private final Provider<UserManager> userManagerProvider;

  public DataModule_ProvideBuildingStylesManagerFactory(DataModule module,
      Provider<Context> contextProvider, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public BuildingStylesManager get() {
    return provideBuildingStylesManager(module, contextProvider.get(), userManagerProvider.get());
  }

  public static DataModule_ProvideBuildingStylesManagerFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<UserManager> userManagerProvider) {
    return new DataModule_ProvideBuildingStylesManagerFactory(module, contextProvider, userManagerProvider);
  }

  public static BuildingStylesManager provideBuildingStylesManager(DataModule instance,
      Context context, UserManager userManager) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBuildingStylesManager(context, userManager));
  }
}
