/*
 * Data access object for stored ServiceCartItem records; the injected configuration opens the
 * Realm that BaseRealmDaoImpl uses for queries.
 */
package no.renrotor.data.realm.daos;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import javax.inject.Inject;

import no.renrotor.data.realm.BaseRealmDaoImpl;
import no.renrotor.data.realm.models.ServiceCartItem;

public class ServiceCartDao extends BaseRealmDaoImpl<ServiceCartItem> {
    @Inject
    public ServiceCartDao(RealmConfiguration configuration) {
        // Opening the Realm in the constructor ties this DAO to the configuration supplied at
        // injection time.
        super(Realm.getInstance(configuration), ServiceCartItem.class);
    }

    @Override
    public RealmQuery<ServiceCartItem> query() {
        return super.query();
    }
}
