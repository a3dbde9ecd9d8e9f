// Stand-in for Realm Java's io.realm.OrderedCollectionChangeSet (in-memory Realm, see io.realm.Realm).
package io.realm;

/**
 * What changed in a result list between two notifications. The in-memory Realm re-runs the query,
 * so it reports only that the list changed.
 */
public interface OrderedCollectionChangeSet {
}
