/*
 * Supplies PreorderDao to Dagger, reaching its package-private constructor from the same package.
 * get() reads the RealmConfiguration provider and forwards the value to newInstance, producing a
 * new DAO per call.
 */
package no.renrotor.data.realm.daos;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class PreorderDao_Factory implements Factory<PreorderDao> {
  private final Provider<RealmConfiguration> configProvider;

  public PreorderDao_Factory(Provider<RealmConfiguration> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public PreorderDao get() {
    return newInstance(configProvider.get());
  }

  /**
   * Keeps the provider; no configuration is resolved until get().
   */
  public static PreorderDao_Factory create(Provider<RealmConfiguration> configProvider) {
    return new PreorderDao_Factory(configProvider);
  }

  public static PreorderDao newInstance(RealmConfiguration config) {
    return new PreorderDao(config);
  }
}
