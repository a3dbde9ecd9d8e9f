/*
 * Wraps RealmResults as LiveData. Each time it becomes active, it delivers the current results
 * with a null change set. It then registers a listener that delivers the same results again with
 * each change set Realm reports. When it becomes inactive, the listener is removed, so no
 * deliveries happen while unobserved. ResultPair only narrows getData to the element type.
 */
package no.renrotor.data.realm;

import androidx.lifecycle.LiveData;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * LiveData over RealmResults: while observed, it listens to the results and delivers them again
 * after every change.
 */
public class LiveRealmResults<T extends RealmObject> extends LiveData<LiveRealmResults.ResultPair<T>> {

    /**
     * The pair with the results typed as T.
     */
    public static class ResultPair<T extends RealmObject> extends LiveRealmResultPair {

        ResultPair(RealmResults<T> data, OrderedCollectionChangeSet changeSet) {
            super(data, changeSet);
        }

        @SuppressWarnings("unchecked")
        @Override
        public RealmResults<T> getData() {
            return (RealmResults<T>) super.getData();
        }
    }

    private final RealmResults<T> results;

    /**
     * Kept in a field so that onInactive removes the same listener instance that onActive added.
     */
    private final OrderedRealmCollectionChangeListener<RealmResults<T>> listener =
            (results, changeSet) -> setValue(new ResultPair<>(results, changeSet));

    public LiveRealmResults(RealmResults<T> results) {
        this.results = results;
    }

    public RealmResults<T> getData() {
        return results;
    }

    @Override
    protected void onActive() {
        // Setting the value before adding the listener gives observers the results at once, even
        // if no change ever comes.
        setValue(new ResultPair<>(results, null));
        results.addChangeListener(listener);
    }

    @Override
    protected void onInactive() {
        results.removeChangeListener(listener);
    }
}
