/*
 * Dagger Factory for ImageDao: the stored provider supplies a RealmConfiguration each time get()
 * is called, and newInstance turns that configuration into a new ImageDao, so no instance is
 * reused between calls.
 */
package no.renrotor.data.realm.daos;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ImageDao_Factory implements Factory<ImageDao> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public ImageDao_Factory(Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ImageDao get() {
    return newInstance(realmConfigurationProvider.get());
  }

  public static ImageDao_Factory create(Provider<RealmConfiguration> realmConfigurationProvider) {
    return new ImageDao_Factory(realmConfigurationProvider);
  }

  /**
   * Usable directly with a known configuration when no provider is involved.
   */
  public static ImageDao newInstance(RealmConfiguration realmConfiguration) {
    return new ImageDao(realmConfiguration);
  }
}
