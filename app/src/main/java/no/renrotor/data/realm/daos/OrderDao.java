/*
 * Reads and writes stored orders in Realm through the base DAO, with its default sort.
 */
package no.renrotor.data.realm.daos;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import javax.inject.Inject;

import no.renrotor.data.realm.BaseRealmDaoImpl;
import no.renrotor.data.realm.models.Order;

public class OrderDao extends BaseRealmDaoImpl<Order> {

    @Inject
    public OrderDao(RealmConfiguration config) {
        super(Realm.getInstance(config), Order.class);
    }

    @Override
    public RealmQuery<Order> query() {
        // Returns the base query unchanged, typed to Order.
        return super.query();
    }
}
