/*
 * Dagger Factory that turns a RealmConfiguration provider into OrderDao objects: get() resolves
 * the provider and calls newInstance, which constructs a new OrderDao on each call.
 */
package no.renrotor.data.realm.daos;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class OrderDao_Factory implements Factory<OrderDao> {
  private final Provider<RealmConfiguration> configProvider;

  public OrderDao_Factory(Provider<RealmConfiguration> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public OrderDao get() {
    return newInstance(configProvider.get());
  }

  /**
   * Creating the factory does not touch the provider.
   */
  public static OrderDao_Factory create(Provider<RealmConfiguration> configProvider) {
    return new OrderDao_Factory(configProvider);
  }

  public static OrderDao newInstance(RealmConfiguration config) {
    return new OrderDao(config);
  }
}
