package no.renrotor.data.realm.models;

import io.realm.RealmObject;

/**
 * Marks that the "menu available" notification of a canteen's time slot was sent.
 */
public class CanteenTimeSlot extends RealmObject {

    public int canteenId;
    public int timeSlotId;
}
