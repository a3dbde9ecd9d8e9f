// Stand-in for Realm Java's io.realm.RealmList (in-memory Realm, see io.realm.Realm).
package io.realm;

import java.util.ArrayList;

/** A to-many field of a stored class. */
public class RealmList<E> extends ArrayList<E> {
}
