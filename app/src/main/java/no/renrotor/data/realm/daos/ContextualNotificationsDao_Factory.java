/*
 * Lets Dagger build ContextualNotificationsDao, whose constructor is package-private, from a
 * RealmConfiguration provider. get() reads the provider each time and forwards the result to
 * newInstance, so repeated calls yield distinct DAOs, each opening its own Realm instance.
 */
package no.renrotor.data.realm.daos;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ContextualNotificationsDao_Factory implements Factory<ContextualNotificationsDao> {
  private final Provider<RealmConfiguration> configProvider;

  public ContextualNotificationsDao_Factory(Provider<RealmConfiguration> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ContextualNotificationsDao get() {
    return newInstance(configProvider.get());
  }

  public static ContextualNotificationsDao_Factory create(
      Provider<RealmConfiguration> configProvider) {
    return new ContextualNotificationsDao_Factory(configProvider);
  }

  /**
   * Works here because this factory sits in the same package as the DAO's package-private
   * constructor.
   */
  public static ContextualNotificationsDao newInstance(RealmConfiguration config) {
    return new ContextualNotificationsDao(config);
  }
}
