/*
 * Holds the filters for a bookings lookup: an optional time span, location and owner id, read by
 * MPBookingServiceUrlBuilder.getUrlForBookingsUsingQuery. The constructor is private, so queries
 * come only from Builder. build() copies the builder's data, so later setter calls on the builder
 * do not change a query that was already built.
 */
package com.quadarix.mapssdk;

import java.util.Date;

public class MPBookingsQuery {
    /**
     * The default instance is always replaced by the constructor.
     */
    private BookingsQueryData data = new BookingsQueryData();

    private MPBookingsQuery(BookingsQueryData bookingsQueryData){
        data = bookingsQueryData;
    }


    public MPLocation getLocation() { return data.location; }

    public String getOwnerID() { return data.ownerId; }

    public Date getStartTime() {
        return data.startTime;
    }

    public Date getEndTime() {
        return data.endTime;
    }


    public static class Builder {
        private BookingsQueryData data = new BookingsQueryData();

        public MPBookingsQuery.Builder setStartTime(Date startTime){
            data.startTime = startTime;
            return this;
        }

        public MPBookingsQuery.Builder setEndTime(Date endTime){
            data.endTime = endTime;
            return this;
        }

        public MPBookingsQuery.Builder setTimespan(Date startTime, Date endTime){
            data.startTime = startTime;
            data.endTime = endTime;
            return this;
        }

        public MPBookingsQuery.Builder setLocation(MPLocation location){
            data.location = location;
            return this;
        }

        public MPBookingsQuery.Builder setOwnerId(String ownerId){
            data.ownerId = ownerId;
            return this;
        }


        public MPBookingsQuery build() {
            // Returns null only when all four fields are unset. A single field is enough here, so
            // a query with only a start time is built but still yields a null URL from the URL
            // builder.
            if (data.startTime == null && data.endTime==null && data.ownerId==null && data.location==null ){
                return null;
            }
            return new MPBookingsQuery(new BookingsQueryData(data));
        }
    }


    final static class BookingsQueryData {
        public Date startTime;
        public Date endTime;
        public MPLocation location;
        public String ownerId;

        /**
         * A shallow copy: the Date and MPLocation objects are shared with the builder.
         */
        public BookingsQueryData(final BookingsQueryData builder) {
            this.location = builder.location;
            this.ownerId = builder.ownerId;
            this.startTime = builder.startTime;
            this.endTime = builder.endTime;
        }

        public BookingsQueryData(){}
    }
}
