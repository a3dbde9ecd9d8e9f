/*
 * Builds the local storage chain: a RealmConfiguration, a RealmDatabase on it, a UserManager on
 * that database and a BuildingStylesManager on the UserManager. Dagger derives that order from the
 * parameters, so the configuration provider runs before anything that needs the database.
 */
package no.renrotor.injection

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Singleton
import no.renrotor.data.realm.RealmDatabase
import no.renrotor.data.realm.RealmMigrations
import no.renrotor.libs.utils.BuildingStylesManager
import no.renrotor.session.UserManager

/**
 *     Related specifically to Data
 */
@Module
internal class DataModule{

    @Provides
    @Singleton
    fun provideUserManager(@ApplicationContext context: Context, realmDatabase: RealmDatabase): UserManager {
        return UserManager(context, realmDatabase)
    }

    @Provides
    @Singleton
    fun provideRealmConfiguration(@ApplicationContext context: Context): RealmConfiguration {
        // Realm.init has to run before the builder is used; the schema version must go up with
        // each model change, and RealmMigrations handles the step from files at older versions.
        Realm.init(context)
        val realmConfiguration = RealmConfiguration.Builder()
                .schemaVersion(20)
                .migration(RealmMigrations())
                .build()
        // Setting the default lets Realm.getDefaultInstance elsewhere open with the same version
        // and migration.
        Realm.setDefaultConfiguration(realmConfiguration)
        return realmConfiguration
    }

    @Provides
    @Singleton
    fun provideRealmDatabase(realmConfig: RealmConfiguration): RealmDatabase {
        return RealmDatabase(realmConfig)
    }

    @Provides
    @Singleton
    fun provideBuildingStylesManager(@ApplicationContext context: Context, userManager: UserManager): BuildingStylesManager {
        return BuildingStylesManager(userManager, context)
    }
}
