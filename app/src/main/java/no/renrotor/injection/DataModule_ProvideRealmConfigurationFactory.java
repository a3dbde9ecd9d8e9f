/*
 * Makes a RealmConfiguration from a Context by calling provideRealmConfiguration on the stored
 * DataModule. Its output is the input type of DataModule_ProvideRealmDatabaseFactory, so it is the
 * first step of the chain that ends in UserManager and BuildingStylesManager.
 */
package no.renrotor.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class DataModule_ProvideRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideRealmConfigurationFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RealmConfiguration get() {
    // This class keeps no configuration, so each get() yields whatever the module returns for that
    // call.
    return provideRealmConfiguration(module, contextProvider.get());
  }

  public static DataModule_ProvideRealmConfigurationFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideRealmConfigurationFactory(module, contextProvider);
  }

  public static RealmConfiguration provideRealmConfiguration(DataModule instance, Context context) {
    // A null configuration from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRealmConfiguration(context));
  }
}
