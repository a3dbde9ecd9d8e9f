/*
 * A Dagger Factory for ContextualNotificationsRepo. It stores a UserManager provider and a
 * ContextualNotificationsDao provider, and on each get() it pulls a value from both and passes
 * them, in that order, to the repository constructor through newInstance. create is the static
 * entry point that wraps the two providers in a factory.
 */
package no.renrotor.data.realm.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.daos.ContextualNotificationsDao;
import no.renrotor.session.UserManager;

public final class ContextualNotificationsRepo_Factory implements Factory<ContextualNotificationsRepo> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ContextualNotificationsDao> daoProvider;

  public ContextualNotificationsRepo_Factory(Provider<UserManager> userManagerProvider,
      Provider<ContextualNotificationsDao> daoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ContextualNotificationsRepo get() {
    // Makes a new repository on each call.
    return newInstance(userManagerProvider.get(), daoProvider.get());
  }

  public static ContextualNotificationsRepo_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ContextualNotificationsDao> daoProvider) {
    return new ContextualNotificationsRepo_Factory(userManagerProvider, daoProvider);
  }

  public static ContextualNotificationsRepo newInstance(UserManager userManager,
      ContextualNotificationsDao dao) {
    return new ContextualNotificationsRepo(userManager, dao);
  }
}
