/*
 * Creates NotificationDao instances for Dagger. The RealmConfiguration provider given at
 * construction is read inside get(), and its result goes to newInstance; since the factory caches
 * nothing, each get() call constructs another NotificationDao.
 */
package no.renrotor.data.realm.daos;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class NotificationDao_Factory implements Factory<NotificationDao> {
  private final Provider<RealmConfiguration> configurationProvider;

  public NotificationDao_Factory(Provider<RealmConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public NotificationDao get() {
    return newInstance(configurationProvider.get());
  }

  /**
   * Stores the provider only; calling it is left to get().
   */
  public static NotificationDao_Factory create(Provider<RealmConfiguration> configurationProvider) {
    return new NotificationDao_Factory(configurationProvider);
  }

  public static NotificationDao newInstance(RealmConfiguration configuration) {
    return new NotificationDao(configuration);
  }
}
