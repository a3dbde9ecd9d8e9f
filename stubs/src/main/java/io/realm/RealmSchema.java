// Stand-in for Realm Java's io.realm.RealmSchema (in-memory Realm, see io.realm.Realm).
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/** The classes of a Realm by name; a class appears when its first row is stored. */
public class RealmSchema {

    private final RealmStore store;
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    public synchronized RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public synchronized RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    /** Removes the class and all its rows. */
    public synchronized void remove(String className) {
        if (classes.remove(className) == null) {
            throw new IllegalArgumentException("Cannot remove missing class: " + className);
        }
        store.clearNamed(className);
    }
}
