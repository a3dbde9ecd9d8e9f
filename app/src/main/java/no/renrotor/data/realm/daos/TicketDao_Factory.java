/*
 * Builds TicketDao objects for Dagger from a RealmConfiguration provider. get() resolves the
 * provider and hands the configuration to newInstance; because nothing is cached, each call yields
 * a separate TicketDao.
 */
package no.renrotor.data.realm.daos;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class TicketDao_Factory implements Factory<TicketDao> {
  private final Provider<RealmConfiguration> configurationProvider;

  public TicketDao_Factory(Provider<RealmConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public TicketDao get() {
    return newInstance(configurationProvider.get());
  }

  public static TicketDao_Factory create(Provider<RealmConfiguration> configurationProvider) {
    return new TicketDao_Factory(configurationProvider);
  }

  /**
   * Direct construction path for callers that already hold a configuration.
   */
  public static TicketDao newInstance(RealmConfiguration configuration) {
    return new TicketDao(configuration);
  }
}
