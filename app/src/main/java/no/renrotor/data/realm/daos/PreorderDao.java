/*
 * Data access object for stored Preorder records, built on BaseRealmDaoImpl with a Realm opened
 * from the injected configuration.
 */
package no.renrotor.data.realm.daos;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import javax.inject.Inject;

import no.renrotor.data.realm.BaseRealmDaoImpl;
import no.renrotor.data.realm.models.Preorder;

public class PreorderDao extends BaseRealmDaoImpl<Preorder> {

    @Inject
    PreorderDao(RealmConfiguration configuration) {
        // The Realm is opened here, once, and kept by the base class for all later queries.
        super(Realm.getInstance(configuration), Preorder.class);
    }

    @Override
    public RealmQuery<Preorder> query() {
        return super.query();
    }
}
