/*
 * Opens a RealmDatabase from a RealmConfiguration by calling provideRealmDatabase on the stored
 * DataModule. The configuration has the type DataModule_ProvideRealmConfigurationFactory supplies,
 * and the database is what DataModule_ProvideUserManagerFactory takes in.
 */
package no.renrotor.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import no.renrotor.data.realm.RealmDatabase;

public final class DataModule_ProvideRealmDatabaseFactory implements Factory<RealmDatabase> {
  private final DataModule module;

  /**
   * Resolved on every get(), so a new configuration request precedes each database request.
   */
  private final Provider<RealmConfiguration> realmConfigProvider;

  public DataModule_ProvideRealmDatabaseFactory(DataModule module,
      Provider<RealmConfiguration> realmConfigProvider) {
    this.module = module;
    this.realmConfigProvider = realmConfigProvider;
  }

  @Override
  public RealmDatabase get() {
    return provideRealmDatabase(module, realmConfigProvider.get());
  }

  public static DataModule_ProvideRealmDatabaseFactory create(DataModule module,
      Provider<RealmConfiguration> realmConfigProvider) {
    return new DataModule_ProvideRealmDatabaseFactory(module, realmConfigProvider);
  }

  public static RealmDatabase provideRealmDatabase(DataModule instance,
      RealmConfiguration realmConfig) {
    // Static so it can run without a factory; a null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRealmDatabase(realmConfig));
  }
}
