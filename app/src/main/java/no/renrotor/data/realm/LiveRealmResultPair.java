package no.renrotor.data.realm;

import io.realm.OrderedCollectionChangeSet;
import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * What a LiveRealmResults delivers: the live results and the change set of the notification that
 * delivered them (null for the first delivery).
 */
public class LiveRealmResultPair {

    private final RealmResults<? extends RealmObject> data;
    private final OrderedCollectionChangeSet changeSet;

    public LiveRealmResultPair(RealmResults<? extends RealmObject> data, OrderedCollectionChangeSet changeSet) {
        this.data = data;
        this.changeSet = changeSet;
    }

    public RealmResults<? extends RealmObject> getData() {
        return data;
    }

    public OrderedCollectionChangeSet getChangeSet() {
        return changeSet;
    }
}
