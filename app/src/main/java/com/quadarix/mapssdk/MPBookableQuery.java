/*
 * Query for bookable locations: a time span plus optional venue, building, floor, location,
 * category and location type filters. Builder fills a mutable BookableQueryData, and build copies
 * it into a new query. Later setter calls on the same builder therefore do not change a query
 * already built, and the query itself offers only getters.
 */
package com.quadarix.mapssdk;

import java.util.Date;

public class MPBookableQuery {

    private BookableQueryData data = new BookableQueryData();

    public Date getStartTime() {
        return data.startTime;
    }

    public Date getEndTime() {
        return data.endTime;
    }

    public Venue getVenue() {
        return data.venue;
    }

    public Building getBuilding() {
        return data.building;
    }

    public Integer getFloorIndex() {
        return data.floorIndex;
    }

    public MPLocation getLocation() {
        return data.location;
    }

    public String getCategory() {
        return data.category;
    }

    public String getLocationType() {
        return data.locationType;
    }

    private MPBookableQuery(BookableQueryData data) {
        this.data = data;
    }

    static final class BookableQueryData {

        /**
         * Copies field by field. The Date, Venue, Building and MPLocation objects are shared with
         * the source, not cloned, so mutating a Date passed to the builder also changes the built
         * query.
         */
        public BookableQueryData(BookableQueryData src) {
            this.startTime = src.startTime;
            this.endTime = src.endTime;
            this.venue = src.venue;
            this.building = src.building;
            this.floorIndex = src.floorIndex;
            this.location = src.location;
            this.category = src.category;
            this.locationType = src.locationType;
        }

        public BookableQueryData() {

        }


        public Date startTime;
        public Date endTime;
        public Venue venue;
        public Building building;
        public Integer floorIndex;
        public MPLocation location;
        public String category;
        public String locationType;
    }

    public static class Builder {

        /**
         * One data instance per builder; each build copies it, so one builder can produce several
         * queries with different settings.
         */
        private BookableQueryData data = new BookableQueryData();

        public Builder setStartTime(Date startTime) {
            data.startTime = startTime;
            return this;
        }

        public Builder setEndTime(Date endTime) {
            data.endTime = endTime;
            return this;
        }

        /**
         * Sets both ends at once; with non-null values here, build never returns null.
         */
        public Builder setTimespan(Date startTime, Date endTime) {
            data.startTime = startTime;
            data.endTime = endTime;
            return this;
        }

        public Builder setVenue(Venue venue) {
            data.venue = venue;
            return this;
        }

        public Builder setBuilding(Building building) {
            data.building = building;
            return this;
        }

        public Builder setFloorIndex(Integer floorIndex) {
            data.floorIndex = floorIndex;
            return this;
        }

        public Builder setLocation(MPLocation location) {
            data.location = location;
            return this;
        }

        public Builder setCategory(String category) {
            data.category = category;
            return this;
        }

        public Builder setLocationType(String locationType) {
            data.locationType = locationType;
            return this;
        }

        public MPBookableQuery build() {
            // Returns null only when neither time is set. Start alone or end alone is enough, and
            // nothing checks that start comes before end.
            if (data.startTime == null && data.endTime == null)
                return null;
            return new MPBookableQuery(new BookableQueryData(data));
        }
    }
}
