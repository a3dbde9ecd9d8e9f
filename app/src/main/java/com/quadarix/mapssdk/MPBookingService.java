/*
 * Singleton client for the booking endpoints: it lists booking-configured and bookable locations,
 * queries bookings, creates bookings and cancels them. Each call builds its URL through
 * MPBookingServiceUrlBuilder with the resolved API key, attaches the current MPBookingAuthConfig
 * and queues the request on NetworkClient. The callback parses the JSON body with Gson and
 * resolves location ids through QuadaRix.getLocationById before passing a result or an MIError to
 * the listener. Code 7000 marks a rejected status, 7001 a body that fails to parse or yields no
 * booking, and 7002 a query that gives no URL.
 */
package com.quadarix.mapssdk;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.quadarix.mapssdk.errors.MIError;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class MPBookingService {

    private static MPBookingService instance = null;

    private MPBookingAuthConfig authConfig;
    private String apiKey;

    private MPBookingService() {
    }

    /**
     * Creates the single instance lazily; the second null check inside the lock keeps two threads
     * that both saw null from each building one.
     */
    public static MPBookingService getInstance() {

        if (instance == null) {

            synchronized (MPBookingService.class) {

                if (instance == null) {

                    instance = new MPBookingService();
                }
            }
        }

        return instance;
    }

    /**
     * A key set here overrides QuadaRix.getAPIKey() for every request of this service.
     */
    protected void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * The override wins whenever it is non-null; passing null to setApiKey restores the QuadaRix
     * key.
     */
    private String resolveApiKey() {

        if (this.apiKey != null)
            return this.apiKey;

        return QuadaRix.getAPIKey();
    }

    /**
     * Requests read this field when they are built, so a new config applies only to calls made
     * after it is set.
     */
    public void setAuthConfig(MPBookingAuthConfig authConfig ) {

        this.authConfig = authConfig;
    }

    public void getLocationsConfiguredForBooking(final OnResultAndDataReadyListener<List<MPLocation>> listener) {

        loadLocations(MPBookingServiceUrlBuilder.getUrlForBookingConfiguredLocations(resolveApiKey()), listener);
    }

    public void getBookableLocations(MPBookableQuery query, final OnResultAndDataReadyListener<List<MPLocation>> listener) {

        loadLocations(MPBookingServiceUrlBuilder.getUrlForBookableLocationsUsingQuery(query, resolveApiKey()), listener);
    }

    private void loadLocations(String url, final OnResultAndDataReadyListener<List<MPLocation>> listener) {

        // A null URL is reported at once, on the calling thread, as 7002 with status 400, and no
        // request is sent.
        if(url == null) {

            listener.onResultReady(null, new MIError(7002, "Invalid query object", 400));
            return;
        }

        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder(url);
        builder.bookingAuthConfig = authConfig;

        NetworkClient.enqueueUri(builder.build(),
            (ApiRequest originalRequest, String body, int responseCode, String error) -> {

                MIError miError = null;
                List<MPLocation> locationsList = null;

                // The body is a JSON list of location ids. Ids that QuadaRix.getLocationById
                // cannot resolve are dropped, so the list may be shorter than the response.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    try {
                        Gson gson = new Gson();
                        List<String> locationIds = gson.fromJson(body, new TypeToken<List<String>>() {
                        }.getType());

                        locationsList = new ArrayList<>();
                        for (String locationId : locationIds) {
                            MPLocation location = QuadaRix.getLocationById(locationId);
                            if (location != null) {
                                locationsList.add(location);
                            }
                        }
                    } catch (JsonIOException | JsonSyntaxException ex) {
                        // fromJson throws before the list is created, so a parse failure leaves
                        // locationsList null and reports 7001 with the parser's message.
                        miError = new MIError(7001, ex.getMessage(), responseCode);
                    }
                } else {
                    // Any status other than 200, including other 2xx codes, reports 7000 with the
                    // raw body.
                    miError = new MIError(7000, body, responseCode);
                }
                listener.onResultReady(locationsList, miError);
            }
        );
    }

    public void getBookingsUsingQuery(MPBookingsQuery query, final OnResultAndDataReadyListener<List<MPBooking>> listener) {
        String url = MPBookingServiceUrlBuilder.getUrlForBookingsUsingQuery(query, resolveApiKey());
        if (url != null) {
            ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder(url);
            builder.bookingAuthConfig = authConfig;

            NetworkClient.enqueueUri(builder.build(),
                (ApiRequest originalRequest, String body, int responseCode, String error) -> {

                    MIError miError = null;
                    List<MPBooking> bookingList = null;
                    // Any status below 400 yields at least an empty list, but only a 200 body is
                    // parsed; a 204, for example, reports an empty list and no error.
                    if (responseCode < HttpURLConnection.HTTP_BAD_REQUEST) {
                        bookingList = new ArrayList<>();

                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            try {
                                Gson gson = new Gson();
                                List<MPBooking> items = gson.fromJson(body, new TypeToken<List<MPBooking>>() {}.getType());

                                for (MPBooking booking : items) {
                                    final MPLocation location = QuadaRix.getLocationById(booking.getLocationID());
                                    final MPBooking b = new MPBooking.Builder(booking)
                                            .setLocation(location)
                                            .build();
                                    // Bookings for which the builder returns null are left out, so
                                    // the list can be shorter than the response.
                                    if (b != null) {
                                        bookingList.add(b);
                                    }
                                }
                            } catch (JsonIOException | JsonSyntaxException ex) {
                                miError = new MIError(7001, ex.getMessage(), responseCode);
                            }
                        }
                    } else {
                        miError = new MIError(7000, body, responseCode);
                    }
                    listener.onResultReady(bookingList, miError);
                }
            );
        } else {
            // Same null-URL reply as loadLocations, given synchronously before any request.
            listener.onResultReady(null, new MIError(7002, "Invalid query object", 400));
        }
    }

    public void performBooking(MPBooking booking, final OnResultAndDataReadyListener<MPBooking> listener) {

        String url = MPBookingServiceUrlBuilder.getUrlForCreatingBooking(booking, resolveApiKey());
        String jsonString = MPBookingServiceUrlBuilder.getJsonStringForBooking(booking);
        // When the booking cannot be turned into JSON, the method returns without sending a
        // request and without calling the listener.
        if (jsonString == null) {
            return;
        }

        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder(url);
        builder.bookingAuthConfig = authConfig;
        builder.body = jsonString;
        builder.contentType = ApiRequest.ContentType.JSON;
        builder.method = ApiRequest.HttpMethod.POST;

        NetworkClient.enqueueUri(builder.build(),
            (ApiRequest originalRequest, String body, int responseCode, String error) -> {

                MIError miError = null;
                MPBooking createdBooking = null;
                if (responseCode < HttpURLConnection.HTTP_BAD_REQUEST) {
                    MPBooking bookingFromApi;
                    try {
                        Gson gson = new Gson();
                        bookingFromApi = gson.fromJson(body, new TypeToken<MPBooking>() {
                        }.getType());
                    } catch (JsonParseException ex) {
                        // A parse failure reports 7001 with the raw body and returns early,
                        // skipping the status checks below.
                        listener.onResultReady(null, new MIError(7001, body, responseCode));
                        return;
                    }

                    // Only 200, 201 and 203 produce a booking; any other status below 400, such as
                    // 204, reaches the listener with both booking and error null.
                    if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED || responseCode == HttpURLConnection.HTTP_PARTIAL) {
                        if (bookingFromApi != null) {

                            final MPLocation location = QuadaRix.getLocationById(bookingFromApi.getLocationID());
                            createdBooking = new MPBooking.Builder(bookingFromApi)
                                    .setLocation(location)
                                    .build();
                            // A booking that the builder rejects is reported as 7001 with the body
                            // instead of being passed on silently as null.
                            if (createdBooking == null) {
                                miError = new MIError(7001, body, responseCode);
                            }
                        } else {
                            miError = new MIError(7001, body, responseCode);
                        }
                    }
                } else {
                    miError = new MIError(7000, body, responseCode);
                }
                listener.onResultReady(createdBooking, miError);
            }
        );
    }

    public void cancelBooking(MPBooking booking, final OnResultAndDataReadyListener<MPBooking> listener) {

        String url = MPBookingServiceUrlBuilder.getUrlForDeletingBooking(booking, resolveApiKey());
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder(url);
        builder.bookingAuthConfig = authConfig;
        builder.method = ApiRequest.HttpMethod.DELETE;

        NetworkClient.enqueueUri(builder.build(),
            (ApiRequest originalRequest, String body, int responseCode, String error) -> {

                MIError miError = null;
                MPBooking deletedBooking = null;

                // A 200 or 204 body is parsed into MPBooking as it is, with no location lookup,
                // unlike the other calls; any other status gives 7000 with the status code only,
                // not the body.
                if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_NO_CONTENT) {

                    Gson gson = new Gson();
                    deletedBooking = gson.fromJson(body, MPBooking.class);

                } else {
                    miError = new MIError(7000, responseCode);
                }
                listener.onResultReady(deletedBooking, miError);
            }
        );
    }
}
