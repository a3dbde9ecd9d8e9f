// Stand-in for Realm Java's io.realm.RealmResults (in-memory Realm, see io.realm.Realm).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The rows that a query matches, live: every read runs the query again, so it sees the latest
 * committed state. Listeners are called after each commit, on the looper of the thread that added
 * them.
 */
public class RealmResults<E> extends AbstractList<E> {

    private static final OrderedCollectionChangeSet CHANGED = new OrderedCollectionChangeSet() {
    };

    private final RealmQuery<E> query;
    private final String sortField;
    private final Sort sortOrder;

    RealmResults(RealmQuery<E> query, String sortField, Sort sortOrder) {
        this.query = query;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    private List<E> current() {
        List<E> rows = query.rows();
        if (sortField != null) {
            Comparator<E> order = Comparator.comparing(row -> sortKey(row),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            rows.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        }
        return rows;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Comparable sortKey(E row) {
        List<Object> values = RealmQuery.values(row, sortField);
        return values.isEmpty() ? null : (Comparable) values.get(0);
    }

    @Override
    public E get(int index) {
        return current().get(index);
    }

    @Override
    public int size() {
        return current().size();
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(query, fieldName, sortOrder);
    }

    /** Deletes the matched rows from the Realm. Returns whether there were any. */
    public boolean deleteAllFromRealm() {
        // This stub needs no write transaction here, unlike Realm, which throws
        // IllegalStateException when this is called outside one.
        List<E> rows = new ArrayList<>(current());
        query.store().remove(rows);
        return !rows.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        query.store().addObserver(new RealmStore.Observer(this, listener));
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        query.store().addObserver(new RealmStore.Observer(this, listener));
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        query.store().removeObservers(this, listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        query.store().removeObservers(this, listener);
    }

    public void removeAllChangeListeners() {
        query.store().removeObservers(this, null);
    }

    @SuppressWarnings("unchecked")
    void notifyListener(Object listener) {
        if (listener instanceof RealmChangeListener) {
            ((RealmChangeListener<RealmResults<E>>) listener).onChange(this);
        } else {
            ((OrderedRealmCollectionChangeListener<RealmResults<E>>) listener).onChange(this, CHANGED);
        }
    }
}
