/*
 * Keeps the user's tickets, the MyTicket response model, in Realm through the base DAO.
 */
package no.renrotor.data.realm.daos;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import javax.inject.Inject;

import no.renrotor.data.realm.BaseRealmDaoImpl;
import no.renrotor.data.remote.model.response.MyTicket;

public class TicketDao extends BaseRealmDaoImpl<MyTicket> {

    @Inject
    public TicketDao(RealmConfiguration configuration) {
        // The Realm instance opens from the injected configuration on the injecting thread.
        super(Realm.getInstance(configuration), MyTicket.class);
    }

    @Override
    public RealmQuery<MyTicket> query() {
        return super.query();
    }
}
