/*
 * Builds a UserManager from a Context and a RealmDatabase by calling provideUserManager on the
 * stored DataModule. The RealmDatabase type links back to DataModule_ProvideRealmDatabaseFactory,
 * and the UserManager is the type DataModule_ProvideBuildingStylesManagerFactory needs.
 */
package no.renrotor.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.renrotor.data.realm.RealmDatabase;
import no.renrotor.session.UserManager;

public final class DataModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RealmDatabase> realmDatabaseProvider;

  public DataModule_ProvideUserManagerFactory(DataModule module,
      Provider<Context> contextProvider, Provider<RealmDatabase> realmDatabaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.realmDatabaseProvider = realmDatabaseProvider;
  }

  @Override
  public UserManager get() {
    // Arguments are evaluated left to right, so the Context is fetched before the RealmDatabase;
    // nothing is cached between calls.
    return provideUserManager(module, contextProvider.get(), realmDatabaseProvider.get());
  }

  public static DataModule_ProvideUserManagerFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<RealmDatabase> realmDatabaseProvider) {
    return new DataModule_ProvideUserManagerFactory(module, contextProvider, realmDatabaseProvider);
  }

  public static UserManager provideUserManager(DataModule instance, Context context,
      RealmDatabase realmDatabase) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserManager(context, realmDatabase));
  }
}
