// Stand-in for Realm Java's io.realm.RealmObject (in-memory Realm, see io.realm.Realm).
package io.realm;

/** Base class of the stored model classes; their non-static, non-@Ignore fields are stored. */
public abstract class RealmObject implements RealmModel {
}
