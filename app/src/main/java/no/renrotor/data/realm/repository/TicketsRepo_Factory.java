/*
 * Creates TicketsRepo objects for injection from three providers: a UserManager, a
 * TicketRestService and a TicketDao. The constructor stores them, and each get() resolves all
 * three and forwards them to the TicketsRepo constructor in that same order.
 */
package no.renrotor.data.realm.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.daos.TicketDao;
import no.renrotor.data.remote.service.TicketRestService;
import no.renrotor.session.UserManager;

public final class TicketsRepo_Factory implements Factory<TicketsRepo> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<TicketRestService> ticketRestServiceProvider;

  private final Provider<TicketDao> daoProvider;

  public TicketsRepo_Factory(Provider<UserManager> userManagerProvider,
      Provider<TicketRestService> ticketRestServiceProvider, Provider<TicketDao> daoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.ticketRestServiceProvider = ticketRestServiceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public TicketsRepo get() {
    // All three providers are resolved on every call. Any sharing of the user manager, REST
    // service or dao between repos depends on those providers' scoping.
    return newInstance(userManagerProvider.get(), ticketRestServiceProvider.get(), daoProvider.get());
  }

  public static TicketsRepo_Factory create(Provider<UserManager> userManagerProvider,
      Provider<TicketRestService> ticketRestServiceProvider, Provider<TicketDao> daoProvider) {
    return new TicketsRepo_Factory(userManagerProvider, ticketRestServiceProvider, daoProvider);
  }

  /**
   * Argument order matches the TicketsRepo constructor: user manager, REST service, then dao. It
   * builds a repo from values already resolved, with no providers involved.
   */
  public static TicketsRepo newInstance(UserManager userManager,
      TicketRestService ticketRestService, TicketDao dao) {
    return new TicketsRepo(userManager, ticketRestService, dao);
  }
}
