/*
 * Creates PreorderRepo objects for injection. It stores a UserManager provider and a PreorderDao
 * provider, and get() resolves one value from each and hands both to the PreorderRepo constructor.
 */
package no.renrotor.data.realm.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.daos.PreorderDao;
import no.renrotor.session.UserManager;

public final class PreorderRepo_Factory implements Factory<PreorderRepo> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<PreorderDao> daoProvider;

  public PreorderRepo_Factory(Provider<UserManager> userManagerProvider,
      Provider<PreorderDao> daoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public PreorderRepo get() {
    // Resolution happens again on each call. Sharing of the UserManager or dao across repos comes
    // only from the providers' own scoping.
    return newInstance(userManagerProvider.get(), daoProvider.get());
  }

  public static PreorderRepo_Factory create(Provider<UserManager> userManagerProvider,
      Provider<PreorderDao> daoProvider) {
    return new PreorderRepo_Factory(userManagerProvider, daoProvider);
  }

  /**
   * Lets callers with resolved dependencies build a PreorderRepo without providers.
   */
  public static PreorderRepo newInstance(UserManager userManager, PreorderDao dao) {
    return new PreorderRepo(userManager, dao);
  }
}
