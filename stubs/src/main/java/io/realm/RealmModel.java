// Stand-in for Realm Java's io.realm.RealmModel (in-memory Realm, see io.realm.Realm).
package io.realm;

/** Any class whose instances can be stored in a Realm. */
public interface RealmModel {
}
