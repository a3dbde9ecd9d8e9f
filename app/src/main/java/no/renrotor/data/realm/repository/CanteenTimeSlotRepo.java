/*
 * Records which canteen time slots have already had a notification sent, keeping one
 * CanteenTimeSlot row per (canteenId, timeSlotId) pair. A sent notification is shown by the row
 * existing, not by any flag on it. init must run before getTimeSlots returns anything other than
 * null. The check and the write each open their own Realm from the DAO's configuration.
 */
package no.renrotor.data.realm.repository;

import io.realm.Realm;

import javax.inject.Inject;

import no.renrotor.data.realm.LiveRealmResults;
import no.renrotor.data.realm.daos.CanteenTimeSlotDao;
import no.renrotor.data.realm.models.CanteenTimeSlot;
import no.renrotor.session.UserManager;

public class CanteenTimeSlotRepo extends BaseRepo<CanteenTimeSlot, CanteenTimeSlotDao> {

    private LiveRealmResults<CanteenTimeSlot> timeSlots;

    public LiveRealmResults<CanteenTimeSlot> getTimeSlots() {
        return timeSlots;
    }

    @Inject
    public CanteenTimeSlotRepo(UserManager userManager, CanteenTimeSlotDao dao) {
        super(userManager, dao);
    }

    /**
     * Until this runs, timeSlots is null.
     */
    public void init() {
        timeSlots = dao.getAll();
    }

    public boolean isNotificationSentForTimeSlot(int canteenId, int timeSlotId) {
        CanteenTimeSlot canteenTimeSlot;
        // Opens a separate Realm with the DAO's configuration and closes it when the block ends.
        // Only the null check of the result is used after the close.
        try (Realm realm = Realm.getInstance(dao.getRealm().getConfiguration())) {
            canteenTimeSlot = realm.where(CanteenTimeSlot.class)
                    .equalTo("canteenId", canteenId)
                    .and()
                    .equalTo("timeSlotId", timeSlotId)
                    .findFirst();
        }
        // True when any row matches both ids, for example canteen 3 with slot 7 after
        // setNotificationSentForTimeSlot(3, 7).
        return canteenTimeSlot != null;
    }

    public void setNotificationSentForTimeSlot(int canteenId, int timeSlotId) {
        try (Realm realm = Realm.getInstance(dao.getRealm().getConfiguration())) {
            // The write runs on a background transaction, so an isNotificationSentForTimeSlot call
            // made straight afterwards may still find no row.
            realm.executeTransactionAsync(bgRealm -> {
                CanteenTimeSlot canteenTimeSlot = new CanteenTimeSlot();
                canteenTimeSlot.canteenId = canteenId;
                canteenTimeSlot.timeSlotId = timeSlotId;
                bgRealm.insertOrUpdate(canteenTimeSlot);
            });
        }
    }
}
