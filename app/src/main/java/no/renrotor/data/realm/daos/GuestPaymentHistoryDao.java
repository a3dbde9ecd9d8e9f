/*
 * Reads and writes PaymentHistory records, a server response model, in Realm through the base DAO.
 */
package no.renrotor.data.realm.daos;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import javax.inject.Inject;

import no.renrotor.data.realm.BaseRealmDaoImpl;
import no.renrotor.data.remote.model.response.PaymentHistory;

public class GuestPaymentHistoryDao extends BaseRealmDaoImpl<PaymentHistory> {

    @Inject
    public GuestPaymentHistoryDao(RealmConfiguration configuration) {
        super(Realm.getInstance(configuration), PaymentHistory.class);
    }

    @Override
    public RealmQuery<PaymentHistory> query() {
        // Returns the base query unchanged, declared here with the PaymentHistory element type.
        return super.query();
    }
}
