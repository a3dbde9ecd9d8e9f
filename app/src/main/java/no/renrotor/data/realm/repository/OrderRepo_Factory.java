/*
 * Creates OrderRepo objects on request. The constructor keeps the two providers. Each get() call
 * resolves a UserManager and an OrderDao from them and passes both to the OrderRepo constructor.
 */
package no.renrotor.data.realm.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.daos.OrderDao;
import no.renrotor.session.UserManager;

public final class OrderRepo_Factory implements Factory<OrderRepo> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<OrderDao> daoProvider;

  public OrderRepo_Factory(Provider<UserManager> userManagerProvider,
      Provider<OrderDao> daoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public OrderRepo get() {
    // Both providers are queried on every call. Whether repeated calls share the same UserManager
    // or dao depends on how those providers are scoped, not on this factory.
    return newInstance(userManagerProvider.get(), daoProvider.get());
  }

  public static OrderRepo_Factory create(Provider<UserManager> userManagerProvider,
      Provider<OrderDao> daoProvider) {
    return new OrderRepo_Factory(userManagerProvider, daoProvider);
  }

  /**
   * Builds an OrderRepo straight from dependencies that are already resolved, without going
   * through any provider.
   */
  public static OrderRepo newInstance(UserManager userManager, OrderDao dao) {
    return new OrderRepo(userManager, dao);
  }
}
