/*
 * Builds GuestPaymentHistoryDao objects for Dagger from a RealmConfiguration provider. get() calls
 * the provider and passes its configuration to newInstance, which constructs the DAO directly; the
 * factory holds no other state, so every get() returns a fresh DAO instance.
 */
package no.renrotor.data.realm.daos;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class GuestPaymentHistoryDao_Factory implements Factory<GuestPaymentHistoryDao> {
  private final Provider<RealmConfiguration> configurationProvider;

  public GuestPaymentHistoryDao_Factory(Provider<RealmConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public GuestPaymentHistoryDao get() {
    return newInstance(configurationProvider.get());
  }

  /**
   * Static construction path that only stores the provider; resolution is deferred to get().
   */
  public static GuestPaymentHistoryDao_Factory create(
      Provider<RealmConfiguration> configurationProvider) {
    return new GuestPaymentHistoryDao_Factory(configurationProvider);
  }

  public static GuestPaymentHistoryDao newInstance(RealmConfiguration configuration) {
    return new GuestPaymentHistoryDao(configuration);
  }
}
