// Stand-in for Realm Java's io.realm.DynamicRealm (in-memory Realm, see io.realm.Realm).
package io.realm;

/** The Realm a migration works on: classes by name, and the schema. */
public class DynamicRealm {

    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return store.schema;
    }

    public RealmQuery<RealmModel> where(String className) {
        return new RealmQuery<>(store, null, className);
    }
}
