/*
 * Builds UserManager instances for the dependency injection graph from a Context provider and a
 * RealmDatabase provider.
 */
package no.renrotor.session;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.RealmDatabase;

public final class UserManager_Factory implements Factory<UserManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RealmDatabase> realmDatabaseProvider;

  public UserManager_Factory(Provider<Context> contextProvider,
      Provider<RealmDatabase> realmDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.realmDatabaseProvider = realmDatabaseProvider;
  }

  @Override
  public UserManager get() {
    // Each call pulls fresh values from both providers and constructs a new UserManager; this
    // method itself keeps no instance.
    return newInstance(contextProvider.get(), realmDatabaseProvider.get());
  }

  public static UserManager_Factory create(Provider<Context> contextProvider,
      Provider<RealmDatabase> realmDatabaseProvider) {
    return new UserManager_Factory(contextProvider, realmDatabaseProvider);
  }

  /**
   * Constructs directly from the given values, without going through providers.
   */
  public static UserManager newInstance(Context context, RealmDatabase realmDatabase) {
    return new UserManager(context, realmDatabase);
  }
}
