/*
 * Lets Dagger build a BuildingStylesManager: get() reads a UserManager and a Context from the
 * stored providers and passes them, in that order, to the constructor through newInstance.
 */
package no.renrotor.libs.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.session.UserManager;

public final class BuildingStylesManager_Factory implements Factory<BuildingStylesManager> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<Context> contextProvider;

  public BuildingStylesManager_Factory(Provider<UserManager> userManagerProvider,
      Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BuildingStylesManager get() {
    return newInstance(userManagerProvider.get(), contextProvider.get());
  }

  public static BuildingStylesManager_Factory create(Provider<UserManager> userManagerProvider,
      Provider<Context> contextProvider) {
    return new BuildingStylesManager_Factory(userManagerProvider, contextProvider);
  }

  /**
   * Each call constructs a new BuildingStylesManager, and this factory keeps no instance of it.
   */
  public static BuildingStylesManager newInstance(UserManager userManager, Context context) {
    return new BuildingStylesManager(userManager, context);
  }
}
