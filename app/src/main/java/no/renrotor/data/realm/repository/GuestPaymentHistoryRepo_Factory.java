/*
 * A Dagger Factory for GuestPaymentHistoryRepo. It holds providers for the UserManager and the
 * GuestPaymentHistoryDao, and each get() builds a new repository from one value of each. create
 * wraps the providers, and newInstance constructs the repository from given instances.
 */
package no.renrotor.data.realm.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.daos.GuestPaymentHistoryDao;
import no.renrotor.session.UserManager;

public final class GuestPaymentHistoryRepo_Factory implements Factory<GuestPaymentHistoryRepo> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<GuestPaymentHistoryDao> daoProvider;

  public GuestPaymentHistoryRepo_Factory(Provider<UserManager> userManagerProvider,
      Provider<GuestPaymentHistoryDao> daoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public GuestPaymentHistoryRepo get() {
    // Makes a new repository on each call. Whether the dependencies are shared is decided by the
    // providers.
    return newInstance(userManagerProvider.get(), daoProvider.get());
  }

  public static GuestPaymentHistoryRepo_Factory create(Provider<UserManager> userManagerProvider,
      Provider<GuestPaymentHistoryDao> daoProvider) {
    return new GuestPaymentHistoryRepo_Factory(userManagerProvider, daoProvider);
  }

  public static GuestPaymentHistoryRepo newInstance(UserManager userManager,
      GuestPaymentHistoryDao dao) {
    return new GuestPaymentHistoryRepo(userManager, dao);
  }
}
