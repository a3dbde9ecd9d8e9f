/*
 * Dagger Factory for ServiceCartDao: get() pulls a RealmConfiguration from the stored provider and
 * passes it to newInstance, so each call constructs a new DAO with its own Realm instance.
 */
package no.renrotor.data.realm.daos;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ServiceCartDao_Factory implements Factory<ServiceCartDao> {
  private final Provider<RealmConfiguration> configProvider;

  public ServiceCartDao_Factory(Provider<RealmConfiguration> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ServiceCartDao get() {
    return newInstance(configProvider.get());
  }

  /**
   * The provider is stored but not invoked until get() runs.
   */
  public static ServiceCartDao_Factory create(Provider<RealmConfiguration> configProvider) {
    return new ServiceCartDao_Factory(configProvider);
  }

  public static ServiceCartDao newInstance(RealmConfiguration config) {
    return new ServiceCartDao(config);
  }
}
