/*
 * Gson target for a distance matrix answer. Its SerializedName annotations map the service's
 * snake_case keys onto fields. Any key absent from the answer leaves the matching field null, so
 * getRows and each element's getters can return null.
 */
package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A distance matrix answer: one row per origin, one element per destination.
 */
public class DistanceMatrixResponse
{
    @SerializedName("status")
    String status;
    @SerializedName("error_message")
    String errorMessage;
    @SerializedName("origin_addresses")
    List<String> originAddresses;
    @SerializedName("destination_addresses")
    List<String> destinationAddresses;
    @SerializedName("rows")
    List<Row> rows;

    public static class Row
    {
        @SerializedName("elements")
        List<DistanceMatrixElement> elements;

        public List<DistanceMatrixElement> getElements()
        {
            return elements;
        }
    }

    public static class DistanceMatrixElement
    {
        /**
         * Each element carries its own status, separate from the top-level one, so a single
         * origin–destination pair can fail on its own.
         */
        @SerializedName("status")
        String status;
        @SerializedName("distance")
        RouteProperty distance;
        @SerializedName("duration")
        RouteProperty duration;

        public String getStatus()
        {
            return status;
        }

        public RouteProperty getDistance()
        {
            return distance;
        }

        public RouteProperty getDuration()
        {
            return duration;
        }
    }

    public List<Row> getRows()
    {
        return rows;
    }
}
