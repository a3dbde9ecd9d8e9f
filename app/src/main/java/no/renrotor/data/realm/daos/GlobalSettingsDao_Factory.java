/*
 * Dagger Factory producing GlobalSettingsDao from a RealmConfiguration provider. The provider is
 * kept as a final field and queried inside get(), whose value goes straight to newInstance;
 * nothing is cached, so each get() call creates a new GlobalSettingsDao.
 */
package no.renrotor.data.realm.daos;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class GlobalSettingsDao_Factory implements Factory<GlobalSettingsDao> {
  private final Provider<RealmConfiguration> configurationProvider;

  public GlobalSettingsDao_Factory(Provider<RealmConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public GlobalSettingsDao get() {
    return newInstance(configurationProvider.get());
  }

  /**
   * Wraps the provider without calling it; the configuration is read only when get() is invoked.
   */
  public static GlobalSettingsDao_Factory create(
      Provider<RealmConfiguration> configurationProvider) {
    return new GlobalSettingsDao_Factory(configurationProvider);
  }

  public static GlobalSettingsDao newInstance(RealmConfiguration configuration) {
    return new GlobalSettingsDao(configuration);
  }
}
