/*
 * Builds the request URLs and the JSON request body for a booking web service. Every URL starts
 * from the same base that embeds the solution id, and query objects add filters as query
 * parameters. Each parameter value is URL-encoded as UTF-8, and dates pass through one shared
 * formatter that writes them in UTC. The two query-based builders return null when their required
 * fields are missing, and the other builders always return a string.
 */
package com.quadarix.mapssdk;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A static helper class for creating urls
 * for usage with the MPBookingService.
 *
 */
public class MPBookingServiceUrlBuilder {

    /**
     * Created on the first call to getDateFormat, then reused for every date in the URLs and in
     * BookingRequest.
     */
    private static SimpleDateFormat dateFormat;

    /***
     * Lazily creates the shared UTC date format
     * @return Instance ref of type SimpleDateFormat
     */
    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null){
            // Pattern letter X, which gives ISO 8601 zones, is used only from API level N; older
            // levels use Z. For UTC, X writes the offset as "Z" and Z writes it as "+0000".
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK);
            } else {
                dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.UK);
            }
            // Forces UTC so the formatted times match the fromUtc/toUtc parameter names whatever
            // the device's time zone is.
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return dateFormat;
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java platforms must support UTF-8, so this fallback to the raw value is not expected
            // to run.
            return value;
        }
    }

    /**
     * Returns an empty string when neither time is set. Each part begins with '&', so the caller
     * must already have written the '?' parameter. Encoding turns ':' into %3A and '+' into %2B.
     */
    private static String getTimespanParams(MPBookingsQuery query) {
        String params = "";
        if (query.getStartTime() != null) {
            params = params.concat(String.format("&fromUtc=%s", encode(getDateFormat().format(query.getStartTime()))));
        }
        if (query.getEndTime() != null) {
            params = params.concat(String.format("&toUtc=%s", encode(getDateFormat().format(query.getEndTime()))));
        }
        return params;
    }

    /**
     * Returns null unless the query and both its start and end times are present. The optional
     * filters are appended in a fixed order, and each is added only when set.
     */
    protected static String getUrlForBookableLocationsUsingQuery(MPBookableQuery query, String solutionId) {
        String url = null;
        if (query != null && query.getStartTime() != null && query.getEndTime() != null) {
            url = String.format("https://booking.example/%s/api/booking", solutionId)
                    .concat("/available")
                    .concat(String.format("?fromUtc=%s", encode(getDateFormat().format(query.getStartTime()))))
                    .concat(String.format("&toUtc=%s", encode(getDateFormat().format(query.getEndTime()))));

            if (query.getVenue() != null) {
                url = url.concat(String.format("&venue=%s", encode(String.valueOf(query.getVenue().getName()))));
            }

            if (query.getFloorIndex() != null) {
                // The floor index is inserted as formatted, without URL-encoding.
                url = url.concat(String.format("&floor=%s",query.getFloorIndex()));
            }

            if (query.getBuilding() != null) {
                url = url.concat(String.format("&building=%s", encode(String.valueOf(query.getBuilding().getAdministrativeId()))));
            }

            if (query.getLocation() != null) {
                url = url.concat(String.format("&room=%s", encode(String.valueOf(query.getLocation().getId()))));
            }

            if (query.getCategory() != null) {
                url = url.concat(String.format("&category=%s", encode(String.valueOf(query.getCategory()))));
            }

            if (query.getLocationType() != null) {
                url = url.concat(String.format("&locationType=%s", encode(String.valueOf(query.getLocationType()))));
            }
        }
        return url;
    }

    /**
     * The owner id takes precedence over the location when choosing the endpoint, and the time
     * span is only an optional suffix. A query that has only start and end times passes the outer
     * check, matches neither branch and returns null.
     */
    protected static String getUrlForBookingsUsingQuery(MPBookingsQuery query, String solutionId) {
        if (query != null && ((query.getStartTime() != null && query.getEndTime() != null) || query.getOwnerID() != null || query.getLocation() != null)) {
            if (query.getOwnerID() != null) {
                return String.format("https://booking.example/%s/api/booking", solutionId)
                        .concat("/userbookings")
                        .concat(String.format("?userId=%s", encode(String.valueOf(query.getOwnerID()))))
                        .concat(getTimespanParams(query));
            } else if (query.getLocation() != null) {
                return String.format("https://booking.example/%s/api/booking", solutionId)
                        .concat("/locationbookings")
                        .concat(String.format("?locationId=%s", encode(String.valueOf(query.getLocation().getId()))))
                        .concat(getTimespanParams(query));
            }
        }
        return null;
    }

    protected static String getUrlForBookingConfiguredLocations(String solutionId) {
        // Returns a fixed path under the base URL and takes no filters.
        return String.format("https://booking.example/%s/api/booking", solutionId)
                .concat("/bookable");
    }

    protected static String getUrlForCreatingBooking(MPBooking booking, String solutionId) {
        // Returns the bare base URL with no path or query string.
        return String.format("https://booking.example/%s/api/booking",
                solutionId);
    }

    protected static String getUrlForDeletingBooking(MPBooking booking, String solutionId) {
         // Both ids are sent as encoded query parameters, so booking must be non-null.
         String url = String.format("https://booking.example/%s/api/booking",
                 solutionId
         ).concat(String.format("?bookingId=%s", encode(String.valueOf(booking.getBookingID())))
         ).concat(String.format("&locationId=%s", encode(String.valueOf(booking.getLocationID())))
         );
         return url;
    }

    /**
     * The TypeToken gives Gson the exact declared type to serialize. Gson omits null fields by
     * default, so a booking without an id is sent with no "id" key.
     */
    protected static String getJsonStringForBooking(MPBooking booking) {
        final BookingRequest bookingRequest = new BookingRequest(booking);
        Type bookingRequestType = new TypeToken<BookingRequest>() {}.getType();
        return new Gson().toJson(bookingRequest, bookingRequestType);
    }


    /**
     * Request body used for Gson serialization purposes
     */
    final static class BookingRequest {
        @SerializedName("locationId")
        protected String locationId;

        @SerializedName("fromUtc")
        protected String fromUtc;

        @SerializedName("toUtc")
        protected String toUtc;

        /**
         * The booking id is sent under the JSON key "id", not "bookingId".
         */
        @SerializedName("id")
        protected String bookingId;

        @SerializedName("title")
        protected String title;

        @SerializedName("description")
        protected String description;

        @SerializedName("inviteList")
        protected String[] inviteList;

        /**
         * Copies the booking's fields without further checks. Both times must be non-null because
         * SimpleDateFormat.format throws on null, and they use the same UTC format as the URL
         * parameters. The participants array is assigned, not copied.
         */
        public BookingRequest(final MPBooking booking) {
            bookingId = booking.mBookingID;
            locationId = booking.mLocationID;
            fromUtc = getDateFormat().format(booking.mStartTime);
            toUtc = getDateFormat().format(booking.mEndTime);
            inviteList = booking.mParticipants;
            title = booking.mTitle;
            description = booking.mDescription;
        }

    }
}
