// Stands in for the live-data SDK (com.quadarix.livesdk) and its live-data server connection: builds topics.
package com.quadarix.livesdk;

/**
 * The stub's builder only records the parts; an unset part, or one cleared by an any call, stays
 * null and matches anything.
 */
public final class LiveTopicCriteria {
    private LiveTopicCriteria() {}

    public static Builder getBuilder(String dataSetId) { return new Builder(dataSetId); }

    public static final class Builder {
        private final String dataSetId;
        private String venue, building, floor, room, location, domainType;

        Builder(String dataSetId) { this.dataSetId = dataSetId; }

        public Builder anyVenue() { venue = null; return this; }
        public Builder anyBuilding() { building = null; return this; }
        public Builder anyFloor() { floor = null; return this; }
        public Builder anyRoom() { room = null; return this; }
        public Builder anyLocation() { location = null; return this; }
        public Builder anyDomainType() { domainType = null; return this; }
        public Builder setVenueId(String v) { venue = v; return this; }
        public Builder setBuildingId(String b) { building = b; return this; }
        public Builder setFloorId(String f) { floor = f; return this; }
        public Builder setRoomId(String r) { room = r; return this; }
        public Builder setLocationId(String l) { location = l; return this; }
        public Builder setDomainType(String d) { domainType = d; return this; }
        public MPLiveTopic build() { return new MPLiveTopic(dataSetId, venue, building, floor, room, location, domainType); }
    }
}
