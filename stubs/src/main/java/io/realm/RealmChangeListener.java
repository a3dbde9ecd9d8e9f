// Stand-in for Realm Java's io.realm.RealmChangeListener (in-memory Realm, see io.realm.Realm).
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
