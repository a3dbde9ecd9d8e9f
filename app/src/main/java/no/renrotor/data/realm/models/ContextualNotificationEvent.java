/*
 * Realm record keyed by a string id that keeps the last enter and last exit times in milliseconds.
 * Each two-argument constructor sets only one time, leaving the other at 0, and parameter order
 * picks which.
 */
package no.renrotor.data.realm.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ContextualNotificationEvent extends RealmObject {

    @PrimaryKey
    public String id;
    public long lastEnterDateInMillis;
    public long lastExitDateInMillis;

    public ContextualNotificationEvent() {
    }

    public ContextualNotificationEvent(String id, long lastEnterDateInMillis, long lastExitDateInMillis) {
        this.id = id;
        this.lastEnterDateInMillis = lastEnterDateInMillis;
        this.lastExitDateInMillis = lastExitDateInMillis;
    }

    /**
     * Long-first order sets the exit time; lastEnterDateInMillis stays 0.
     */
    public ContextualNotificationEvent(long lastExitDateInMillis, String id) {
        this.id = id;
        this.lastExitDateInMillis = lastExitDateInMillis;
    }

    /**
     * String-first order sets the enter time; lastExitDateInMillis stays 0.
     */
    public ContextualNotificationEvent(String id, long lastEnterDateInMillis) {
        this.id = id;
        this.lastEnterDateInMillis = lastEnterDateInMillis;
    }
}
