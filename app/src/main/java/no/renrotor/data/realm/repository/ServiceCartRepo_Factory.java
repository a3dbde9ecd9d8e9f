/*
 * Creates ServiceCartRepo objects for injection. The constructor holds a UserManager provider and
 * a ServiceCartDao provider, and each get() resolves both and passes them, user manager first, to
 * the ServiceCartRepo constructor.
 */
package no.renrotor.data.realm.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.daos.ServiceCartDao;
import no.renrotor.session.UserManager;

public final class ServiceCartRepo_Factory implements Factory<ServiceCartRepo> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ServiceCartDao> daoProvider;

  public ServiceCartRepo_Factory(Provider<UserManager> userManagerProvider,
      Provider<ServiceCartDao> daoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ServiceCartRepo get() {
    // Providers are consulted afresh per call, so any reuse of the same UserManager or dao is
    // decided by how those providers are scoped.
    return newInstance(userManagerProvider.get(), daoProvider.get());
  }

  public static ServiceCartRepo_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ServiceCartDao> daoProvider) {
    return new ServiceCartRepo_Factory(userManagerProvider, daoProvider);
  }

  /**
   * Builds a ServiceCartRepo directly from resolved arguments, skipping the providers.
   */
  public static ServiceCartRepo newInstance(UserManager userManager, ServiceCartDao dao) {
    return new ServiceCartRepo(userManager, dao);
  }
}
