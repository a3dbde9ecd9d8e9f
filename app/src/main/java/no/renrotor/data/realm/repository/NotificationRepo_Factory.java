package no.renrotor.data.realm.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.daos.NotificationDao;
import no.renrotor.data.remote.service.NotificationRestService;
import no.renrotor.session.UserManager;

/**
 * A Dagger Factory for NotificationRepo with three providers: the UserManager, the NotificationDao
 * and the NotificationRestService. get() takes one value from each provider and builds a new
 * repository, in the same argument order as the NotificationRepo constructor. create wraps the
 * providers in a factory, and newInstance constructs the repository straight from instances.
 */
public final class NotificationRepo_Factory implements Factory<NotificationRepo> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationDao> daoProvider;

  private final Provider<NotificationRestService> notificationRestServiceProvider;

  public NotificationRepo_Factory(Provider<UserManager> userManagerProvider,
      Provider<NotificationDao> daoProvider,
      Provider<NotificationRestService> notificationRestServiceProvider) {
    this.userManagerProvider = userManagerProvider;
    this.daoProvider = daoProvider;
    this.notificationRestServiceProvider = notificationRestServiceProvider;
  }

  @Override
  public NotificationRepo get() {
    // Builds a new repository on every call. Provider order must match the constructor parameters.
    return newInstance(userManagerProvider.get(), daoProvider.get(), notificationRestServiceProvider.get());
  }

  public static NotificationRepo_Factory create(Provider<UserManager> userManagerProvider,
      Provider<NotificationDao> daoProvider,
      Provider<NotificationRestService> notificationRestServiceProvider) {
    return new NotificationRepo_Factory(userManagerProvider, daoProvider, notificationRestServiceProvider);
  }

  public static NotificationRepo newInstance(UserManager userManager, NotificationDao dao,
      NotificationRestService notificationRestService) {
    return new NotificationRepo(userManager, dao, notificationRestService);
  }
}
