// Stands in for the live-data SDK (com.quadarix.livesdk) and its live-data server connection: the topic an update arrived on, naming its room.
package com.quadarix.livesdk;

public final class LiveTopic extends MPLiveTopic {
    public final String room;

    LiveTopic(MPLiveTopic subscribed, LiveUpdate u) {
        super(subscribed.dataSetId, u.venue, u.building, u.floor, u.room, u.id, u.domainType);
        this.room = u.room;
    }

    public String getRoom() { return room; }
}
