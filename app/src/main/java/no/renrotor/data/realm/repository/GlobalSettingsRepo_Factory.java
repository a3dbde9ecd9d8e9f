package no.renrotor.data.realm.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.daos.GlobalSettingsDao;
import no.renrotor.data.remote.service.GlobalSettingsRestService;
import no.renrotor.session.UserManager;

/**
 * A Dagger Factory for GlobalSettingsRepo that keeps three providers: the UserManager, the
 * GlobalSettingsDao and the GlobalSettingsRestService. get() takes one value from each provider
 * and constructs a new repository through newInstance, passing the arguments in constructor order.
 * create wraps the three providers in a factory, and newInstance lets the repository be built from
 * instances already in hand.
 */
public final class GlobalSettingsRepo_Factory implements Factory<GlobalSettingsRepo> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<GlobalSettingsDao> daoProvider;

  private final Provider<GlobalSettingsRestService> restServiceProvider;

  public GlobalSettingsRepo_Factory(Provider<UserManager> userManagerProvider,
      Provider<GlobalSettingsDao> daoProvider,
      Provider<GlobalSettingsRestService> restServiceProvider) {
    this.userManagerProvider = userManagerProvider;
    this.daoProvider = daoProvider;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public GlobalSettingsRepo get() {
    // Provider order here must match the GlobalSettingsRepo constructor parameters.
    return newInstance(userManagerProvider.get(), daoProvider.get(), restServiceProvider.get());
  }

  public static GlobalSettingsRepo_Factory create(Provider<UserManager> userManagerProvider,
      Provider<GlobalSettingsDao> daoProvider,
      Provider<GlobalSettingsRestService> restServiceProvider) {
    return new GlobalSettingsRepo_Factory(userManagerProvider, daoProvider, restServiceProvider);
  }

  public static GlobalSettingsRepo newInstance(UserManager userManager, GlobalSettingsDao dao,
      GlobalSettingsRestService globalRestService) {
    return new GlobalSettingsRepo(userManager, dao, globalRestService);
  }
}
