/*
 * A Dagger Factory for CanteenTimeSlotRepo. It holds providers for the UserManager and the
 * CanteenTimeSlotDao, and get() takes one value from each to construct a fresh repository. create
 * builds the factory, and newInstance constructs the repository directly from ready instances.
 */
package no.renrotor.data.realm.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.daos.CanteenTimeSlotDao;
import no.renrotor.session.UserManager;

public final class CanteenTimeSlotRepo_Factory implements Factory<CanteenTimeSlotRepo> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CanteenTimeSlotDao> daoProvider;

  public CanteenTimeSlotRepo_Factory(Provider<UserManager> userManagerProvider,
      Provider<CanteenTimeSlotDao> daoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public CanteenTimeSlotRepo get() {
    // Makes a new repository on each call.
    return newInstance(userManagerProvider.get(), daoProvider.get());
  }

  public static CanteenTimeSlotRepo_Factory create(Provider<UserManager> userManagerProvider,
      Provider<CanteenTimeSlotDao> daoProvider) {
    return new CanteenTimeSlotRepo_Factory(userManagerProvider, daoProvider);
  }

  public static CanteenTimeSlotRepo newInstance(UserManager userManager,
      CanteenTimeSlotDao dao) {
    return new CanteenTimeSlotRepo(userManager, dao);
  }
}
