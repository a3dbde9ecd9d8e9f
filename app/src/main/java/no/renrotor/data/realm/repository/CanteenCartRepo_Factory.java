/*
 * A Dagger Factory that builds a CanteenCartRepo from a UserManager and a CanteenCartDao. Each
 * get() call asks both providers for their current value and constructs a new repository, while
 * newInstance allows construction without going through providers.
 */
package no.renrotor.data.realm.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.daos.CanteenCartDao;
import no.renrotor.session.UserManager;

public final class CanteenCartRepo_Factory implements Factory<CanteenCartRepo> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CanteenCartDao> daoProvider;

  public CanteenCartRepo_Factory(Provider<UserManager> userManagerProvider,
      Provider<CanteenCartDao> daoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public CanteenCartRepo get() {
    // Builds a new repository on every call. Whether the dependencies are shared depends on how
    // the providers are scoped.
    return newInstance(userManagerProvider.get(), daoProvider.get());
  }

  public static CanteenCartRepo_Factory create(Provider<UserManager> userManagerProvider,
      Provider<CanteenCartDao> daoProvider) {
    return new CanteenCartRepo_Factory(userManagerProvider, daoProvider);
  }

  public static CanteenCartRepo newInstance(UserManager userManager, CanteenCartDao dao) {
    return new CanteenCartRepo(userManager, dao);
  }
}
