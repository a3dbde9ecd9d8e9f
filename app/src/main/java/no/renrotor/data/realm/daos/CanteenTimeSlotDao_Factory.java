/*
 * Dagger Factory for CanteenTimeSlotDao that resolves a RealmConfiguration lazily. The provider is
 * stored at construction and only read inside get(), which passes the configuration to
 * newInstance; each get() call therefore constructs a separate CanteenTimeSlotDao.
 */
package no.renrotor.data.realm.daos;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class CanteenTimeSlotDao_Factory implements Factory<CanteenTimeSlotDao> {
  private final Provider<RealmConfiguration> configurationProvider;

  public CanteenTimeSlotDao_Factory(Provider<RealmConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public CanteenTimeSlotDao get() {
    return newInstance(configurationProvider.get());
  }

  public static CanteenTimeSlotDao_Factory create(Provider<RealmConfiguration> configurationProvider) {
    return new CanteenTimeSlotDao_Factory(configurationProvider);
  }

  /**
   * Static entry point that needs the configuration already resolved, bypassing the provider.
   */
  public static CanteenTimeSlotDao newInstance(RealmConfiguration configuration) {
    return new CanteenTimeSlotDao(configuration);
  }
}
