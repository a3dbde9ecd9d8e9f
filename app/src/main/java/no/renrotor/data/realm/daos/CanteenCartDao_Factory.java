/*
 * Supplies CanteenCartDao instances to Dagger: get() takes a RealmConfiguration from the held
 * provider on every call and hands it to newInstance, so each call builds a separate DAO.
 */
package no.renrotor.data.realm.daos;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class CanteenCartDao_Factory implements Factory<CanteenCartDao> {
  private final Provider<RealmConfiguration> configProvider;

  public CanteenCartDao_Factory(Provider<RealmConfiguration> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public CanteenCartDao get() {
    return newInstance(configProvider.get());
  }

  /**
   * create only stores the provider; no configuration is fetched until get() runs.
   */
  public static CanteenCartDao_Factory create(Provider<RealmConfiguration> configProvider) {
    return new CanteenCartDao_Factory(configProvider);
  }

  public static CanteenCartDao newInstance(RealmConfiguration config) {
    return new CanteenCartDao(config);
  }
}
