// Stand-in for Realm Java's io.realm.Sort (in-memory Realm, see io.realm.Realm).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
