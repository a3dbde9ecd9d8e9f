// Stand-in for Realm Java's io.realm.OrderedRealmCollectionChangeListener (in-memory Realm, see io.realm.Realm).
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
