// Stand-in for Realm Java's io.realm.RealmMigration (in-memory Realm, see io.realm.Realm).
package io.realm;

/** Brings a stored schema from oldVersion up to newVersion. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
