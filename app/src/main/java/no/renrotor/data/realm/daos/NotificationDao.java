/*
 * Keeps the NotificationCount response model in Realm through the base DAO, with the base class's
 * default sort.
 */
package no.renrotor.data.realm.daos;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import javax.inject.Inject;

import no.renrotor.data.realm.BaseRealmDaoImpl;
import no.renrotor.data.remote.model.response.NotificationCount;

public class NotificationDao extends BaseRealmDaoImpl<NotificationCount> {

    @Inject
    public NotificationDao(RealmConfiguration configuration) {
        // A failure to open the Realm is thrown while the DAO is being injected.
        super(Realm.getInstance(configuration), NotificationCount.class);
    }

    @Override
    public RealmQuery<NotificationCount> query() {
        return super.query();
    }
}
