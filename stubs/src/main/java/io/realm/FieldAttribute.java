// Stand-in for Realm Java's io.realm.FieldAttribute (in-memory Realm, see io.realm.Realm).
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY
}
