/*
 * A booking read by Gson, plus a transient MPLocation that Gson leaves out. The Builder starts
 * empty or copies another booking field by field, and setLocation sets the location and its id
 * together. build hands out the builder's own instance, or null when no location id is known.
 */
package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * A booking of a bookable location.
 */
public class MPBooking
{
    @SerializedName("id")
    String mBookingID;
    @SerializedName("locationId")
    String mLocationID;
    @SerializedName("title")
    String mTitle;
    @SerializedName("description")
    String mDescription;
    @SerializedName("startTime")
    Date mStartTime;
    @SerializedName("endTime")
    Date mEndTime;
    @SerializedName("participants")
    String[] mParticipants;
    transient MPLocation mLocation;

    public String getBookingID()
    {
        return mBookingID;
    }

    public String getLocationID()
    {
        return mLocationID;
    }

    public MPLocation getLocation()
    {
        return mLocation;
    }

    public static class Builder
    {
        private final MPBooking b = new MPBooking();

        public Builder()
        {
        }

        public Builder(MPBooking other)
        {
            b.mBookingID = other.mBookingID;
            b.mLocationID = other.mLocationID;
            b.mTitle = other.mTitle;
            b.mDescription = other.mDescription;
            b.mStartTime = other.mStartTime;
            b.mEndTime = other.mEndTime;
            // The array reference is shared, so both bookings see changes to its elements.
            b.mParticipants = other.mParticipants;
            b.mLocation = other.mLocation;
        }

        public Builder setLocation(MPLocation location)
        {
            b.mLocation = location;
            if (location != null)
            {
                // A null location clears the object but keeps any copied location id.
                b.mLocationID = location.getId();
            }
            return this;
        }

        /** Null without a location. */
        public MPBooking build()
        {
            // The test is on the id, so a booking copied with an id but no MPLocation still
            // builds; each call returns the same instance.
            return b.mLocationID == null ? null : b;
        }
    }
}
