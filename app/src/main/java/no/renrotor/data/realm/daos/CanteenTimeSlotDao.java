package no.renrotor.data.realm.daos;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import javax.inject.Inject;

import no.renrotor.data.realm.BaseRealmDaoImpl;
import no.renrotor.data.realm.models.CanteenTimeSlot;

public class CanteenTimeSlotDao extends BaseRealmDaoImpl<CanteenTimeSlot> {

    /**
     * Opens a Realm instance during construction. That instance belongs to the thread that builds
     * the DAO.
     */
    @Inject
    public CanteenTimeSlotDao(RealmConfiguration configuration) {
        super(Realm.getInstance(configuration), CanteenTimeSlot.class);
    }

    /**
     * Time slot markers have no id, so they are left in Realm's own order.
     */
    @Override
    protected String getDefaultSortField() {
        return null;
    }

    @Override
    public RealmQuery<CanteenTimeSlot> query() {
        return super.query();
    }
}
