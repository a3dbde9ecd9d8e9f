/*
 * Reads and writes stored canteen cart items through the base Realm DAO, keeping the base class's
 * default sort.
 */
package no.renrotor.data.realm.daos;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import javax.inject.Inject;

import no.renrotor.data.realm.BaseRealmDaoImpl;
import no.renrotor.data.realm.models.CanteenCartItem;

public class CanteenCartDao extends BaseRealmDaoImpl<CanteenCartItem> {

    @Inject
    public CanteenCartDao(RealmConfiguration config) {
        // Realm instances are tied to the thread that opens them, so use this DAO on that thread.
        super(Realm.getInstance(config), CanteenCartItem.class);
    }

    @Override
    public RealmQuery<CanteenCartItem> query() {
        return super.query();
    }
}
