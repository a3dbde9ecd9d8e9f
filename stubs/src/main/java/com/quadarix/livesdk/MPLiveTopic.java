// Stands in for the live-data SDK (com.quadarix.livesdk) and its live-data server connection: a live-data topic; a null part matches anything.
package com.quadarix.livesdk;

import java.util.Objects;

public class MPLiveTopic {
    final String dataSetId, venueId, buildingId, floorId, roomId, locationId, domainType;

    MPLiveTopic(String dataSetId, String venueId, String buildingId, String floorId, String roomId, String locationId, String domainType) {
        this.dataSetId = dataSetId;
        this.venueId = venueId;
        this.buildingId = buildingId;
        this.floorId = floorId;
        this.roomId = roomId;
        this.locationId = locationId;
        this.domainType = domainType;
    }

    public String getDomainType() { return domainType == null ? "any" : domainType; }

    boolean matches(LiveUpdate u) {
        return part(venueId, u.venue) && part(buildingId, u.building) && part(floorId, u.floor)
                && part(roomId, u.room) && part(locationId, u.id) && part(domainType, u.domainType);
    }

    private static boolean part(String want, String have) { return want == null || want.equals(have); }

    /**
     * dataSetId counts for equality but not in matches, so topics differing only in data set are
     * both kept and each gets every update.
     */
    @Override public boolean equals(Object o) {
        if (!(o instanceof MPLiveTopic)) return false;
        MPLiveTopic t = (MPLiveTopic) o;
        return Objects.equals(dataSetId, t.dataSetId) && Objects.equals(venueId, t.venueId) && Objects.equals(buildingId, t.buildingId)
                && Objects.equals(floorId, t.floorId) && Objects.equals(roomId, t.roomId) && Objects.equals(locationId, t.locationId)
                && Objects.equals(domainType, t.domainType);
    }

    @Override public int hashCode() { return Objects.hash(dataSetId, venueId, buildingId, floorId, roomId, locationId, domainType); }
}
