/*
 * Builds routing, distance matrix and venue containment requests, sends them through NetworkClient
 * and reports each outcome to one of three listeners set through the setters. query goes to the
 * venue routing API when a graph ID is given and to the Google Directions API otherwise, and keeps
 * the latest successful route in cachedRoute so a repeated query can be answered without a
 * request. getMatrix and getMatrixExternal send matrices to the venue and Google endpoints, whose
 * replies onMatrixResponse and onExternalMatrixResponse handle. requestParams and urlBuilder are
 * reused by every request build, and setters that change travel mode, restrictions or date time
 * discard the cached route.
 */
package com.quadarix.mapssdk;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.quadarix.mapssdk.errors.MIError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This class is the internal routing provider for the SDK. It fetches routes and distance matrices either from the
 * routing API or from the Google APIs, in Google's json format.
 */
final class RemoteRoutingProvider implements RoutingProviderInternal
{
    final static String logTag = "bb";

    private List<UserRole> userRoles;
    /**
     * Restriction names sent as a comma-joined avoid parameter on graph queries and copied into
     * every route handed to the listener; adding or clearing them drops the cached route.
     */
    private List<String> routeRestrictions = new ArrayList<>();

    /**
     * travelMode starts as WALKING and is sent lowercased as the mode parameter; serverKey is
     * appended as key only on Google requests and stays null when absent.
     */
    private String language, travelMode = "WALKING", serverKey;
    /**
     * Sent as departure_time when isDeparture is true, otherwise as arrival_time, but only in
     * TRANSIT mode and only when greater than zero.
     */
    private int dateTime;
    private boolean isDeparture;

    /**
     * Graph ID of the latest query, recorded with the cached route so that a cached graph result
     * is reused regardless of its age.
     */
    private String graphId;

    /**
     * Scratch buffers shared by all request methods and cleared at the start of each request
     * build; the finished URL string is handed to the ApiRequest before the next build clears
     * them.
     */
    StringBuilder urlBuilder;
    HashMap<String, String> requestParams;

    // the latest route result - stored here so that results from query can be evaluated against this.
    private CachedRouteResult cachedRoute;

    /**
     * Each listener is read when its response arrives, so one set or replaced after a request was
     * sent still receives that request's result.
     */
    OnRouteResultListener routeResultListener;
    OnDirectionMatrixResultListener matrixResultListener;
    OnDirectionContainsResultListener containsResultListener;

    public RemoteRoutingProvider(String serverKey, String lang)
    {
        this.language = lang;
        requestParams = new HashMap<>(10);
        urlBuilder = new StringBuilder();

        // A key equal, ignoring case, to this literal is stored as null, so Google requests then
        // carry no key parameter.
        if (serverKey != null && serverKey.equalsIgnoreCase("InsertYourServerKeyHere"))
        {
            serverKey = null;
        }
        this.serverKey = serverKey;
    }

    @Override
    protected void finalize() throws Throwable
    {
        super.finalize();
    }

    @Override
    public void setOnRouteResultListener(OnRouteResultListener listener)
    {
        routeResultListener = listener;
    }

    @Override
    public void setOnContainsResultListener(OnDirectionContainsResultListener listener)
    {
        containsResultListener = listener;
    }

    @Override
    public void setOnDirectionMatrixResultListener(OnDirectionMatrixResultListener listener)
    {
        matrixResultListener = listener;
    }

    @Override
    public void getMatrix(String accessKey, List<Point> origins, List<Point> destinations, String venueName)
    {
        // Requests a venue distance matrix; points are joined with their own coordinate strings
        // and the result goes to onMatrixResponse.
        URITemplate template = new URITemplate("https://api.venue-routing.example/{solutionId}/api/distancematrix/{venue}?graphId={graphId}&origins={origins}&destinations={destinations}");

        requestParams.clear();
        Map<String, String> params = requestParams;
        params.put("venue", venueName);
        params.put("graphId", venueName);
        params.put("origins", joinPoints(origins, false));
        params.put("destinations", joinPoints(destinations, false));
        // solutionId comes from QuadaRix.getApiKeyOrEmpty, as in the other venue routing requests.
        params.put("solutionId", QuadaRix.getApiKeyOrEmpty());

        String url = template.generate(params);

        // User role keys are appended comma-joined: roles keyed a, b and c give
        // &appUserRoleIds=a,b,c; with no roles the parameter is left out.
        if (userRoles != null && userRoles.size() > 0)
        {
            StringBuilder builder = new StringBuilder();
            builder.append(userRoles.get(0).getKey());
            for (int i = 1, l = userRoles.size(); i < l; ++i)
            {
                UserRole role = userRoles.get(i);
                builder.append(',').append(role.getKey());
            }

            url = url.concat("&appUserRoleIds=").concat(builder.toString());
        }

        ApiRequest request = new ApiRequest.RequestBuilder(url).build();
        NetworkClient.enqueueUri(request, this::onMatrixResponse);
    }

    @Override
    public void getMatrixExternal(List<Point> origins, List<Point> destinations, boolean allCombos)
    {
        URITemplate template = new URITemplate("https://maps.googleapis.com/maps/api/distancematrix/json?origins={origins}&destinations={destinations}&language={language}");

        requestParams.clear();
        Map<String, String> params = requestParams;
        params.put("language", language);

        // With allCombos the lists keep their places; otherwise destinations are sent as origins
        // and origins as destinations.
        if (allCombos)
        {
            params.put("origins", joinPoints(origins, true));
            params.put("destinations", joinPoints(destinations, true));
        }
        else
        {
            params.put("origins", joinPoints(destinations, true));
            params.put("destinations", joinPoints(origins, true));
        }

        urlBuilder.setLength(0);
        StringBuilder b = urlBuilder.append(template.generate(params));

        if (serverKey != null)
        {
            b.append("&key=").append(serverKey);
        }

        ApiRequest request = new ApiRequest.RequestBuilder(b.toString()).build();
        NetworkClient.enqueueUri(request, this::onExternalMatrixResponse);
    }

    /**
     * Joins points with '|', so three points give "p1|p2|p3"; useCoordToString formats each as
     * latitude and longitude through Utils.CoordToString, otherwise each point's
     * getCoordinatesAsString is used. The list must hold at least one point, since the first is
     * read unconditionally.
     */
    private static String joinPoints(List<Point> points, boolean useCoordToString)
    {
        StringBuilder builder = new StringBuilder();
        if (useCoordToString)
        {
            Point p = points.get(0);
            builder.append(Utils.CoordToString(p.getLat(), p.getLng()));
            for (int i = 1, l = points.size(); i < l; ++i)
            {
                p = points.get(i);
                builder.append('|').append(Utils.CoordToString(p.getLat(), p.getLng()));
            }
        }
        else
        {
            builder.append(points.get(0).getCoordinatesAsString());
            for (int i = 1, l = points.size(); i < l; ++i)
            {
                Point p = points.get(i);
                builder.append('|').append(p.getCoordinatesAsString());
            }
        }

        return builder.toString();
    }

    @Override
    public void contains(List<Point> points)
    {
        if (dbglog.isDeveloperMode())
        {
            //noinspection ConstantConditions
            dbglog.Assert(points != null, "points == null");
        }

        // Without a listener no request is sent, as the result would have nowhere to go.
        if (points == null || containsResultListener == null)
        {
            return;
        }

        URITemplate template = new URITemplate("https://api.venue-routing.example/{solutionId}/api/directions/contains?");
        requestParams.clear();
        Map<String, String> params = requestParams;

        params.put("solutionId", QuadaRix.getApiKeyOrEmpty());

        urlBuilder.setLength(0);
        StringBuilder b = urlBuilder.append(template.generate(params));

        // Each point becomes its own point parameter after the '?' in the template, so two points
        // give ...contains?point=A&point=B.
        b.append("point=").append(points.get(0).getCoordinatesAsString());
        for (int i = 1, l = points.size(); i < l; ++i)
        {
            b.append("&point=").append(points.get(i).getCoordinatesAsString());
        }

        ApiRequest request = new ApiRequest.RequestBuilder(b.toString()).build();

        NetworkClient.enqueueUri(request, (req, result, responseCode, urlString) -> {
            String[] venues = null;

            // Only a non-null body with a code below 300 is parsed as an array of venue strings;
            // any other response leaves venues null.
            if (result != null && responseCode < 300)
            {
                Gson gson = new Gson();
                try
                {
                    venues = gson.fromJson(result, String[].class);
                }
                catch (JsonSyntaxException e)
                {
                    // Malformed JSON leaves venues null, as for a failing code.
                    venues = null;
                }
            }

            // If a containsResultListener is set then invoke it with the result
            OnDirectionContainsResultListener listener = containsResultListener;
            if (listener != null)
            {
                // A 403 response is reported as an error instead of a result
                if (responseCode != 403)
                {
                    listener.onContainsResult(venues, null);
                }
                else
                {
                    // Besides the error result, the API key error is broadcast through
                    // QuadaRix.
                    QuadaRix.notifyApiKeyError();
                    containsResultListener.onContainsResult(null, new MIError(100, responseCode));
                }
            }
        });
    }

    @Override
    public void query(Point from, Point to, String graphId)
    {
        if (dbglog.isDeveloperMode())
        {
            //noinspection ConstantConditions
            dbglog.Assert(from != null, "from != null");
            //noinspection ConstantConditions
            dbglog.Assert(to != null, "to != null");
        }

        // Missing endpoints are reported as error 3007 without touching the cache or sending a
        // request.
        if (from == null || to == null)
        {
            if (routeResultListener != null)
            {
                routeResultListener.onRouteResult(null, new MIError(3007));
            }
            return;
        }

        // Check if last result can be used
        if (cachedRoute != null)
        {
            // If the from/to is the same as the new AND:
            // 1) A graphID has been specified
            // OR:
            // 2) The travel mode is not transit, or it is transit and the result is less than 1 minute old
            if (from.equals(cachedRoute.origin) && to.equals(cachedRoute.destination)
                    && ((cachedRoute.graphId != null)
                    || (!cachedRoute.travelMode.equalsIgnoreCase("TRANSIT") || (cachedRoute.travelMode.equalsIgnoreCase("TRANSIT") && System.currentTimeMillis() - cachedRoute.timestamp < 60000))))
            {
                // Return the latest cached result

                if (dbglog.isDeveloperMode())
                {
                    // Reached when the endpoints match and the cached result has a graph ID, a
                    // non-TRANSIT mode, or an age under 60000 ms: a TRANSIT route without graph ID
                    // fetched 45 s earlier is reused, one fetched 75 s earlier is requested again.
                    dbglog.Log(logTag, "Routing query(): Returning a cached value");
                }

                // Extract the route
                RouteResult result = cachedRoute.result;

                // Only the first cached route is returned; a cached result with no routes yields
                // error 3006 instead.
                if (result != null && result.getRoutes() != null && result.getRoutes().size() > 0)
                {
                    Route route = result.getRoutes().get(0);

                    // If a routeResultListener is set then invoke it with the result
                    if (routeResultListener != null && route != null)
                    {
                        // The restriction list is copied onto the route again; since changing it
                        // drops the cache, it matches the list used for the original request.
                        route.restrictions = routeRestrictions.toArray(new String[0]);
                        routeResultListener.onRouteResult(route, null);
                    }
                }
                else
                {
                	if (routeResultListener != null)
                	{
                		routeResultListener.onRouteResult(null, new MIError(3006));
                	}
                }

                return;
            }
        }

        // Kept in the field so that the response handler records it with the cached route.
        this.graphId = graphId;

        // A non-null graph ID selects the venue routing API, which also takes floor levels,
        // restrictions and user roles; otherwise the Google Directions API is used.
        boolean quadaRixQuery = graphId != null;
        URITemplate template;

        if (quadaRixQuery)
        {
            template = new URITemplate("https://api.venue-routing.example/{solutionId}/api/directions/{graphId}?origin={fromLat},{fromLng},{fromLevel}&destination={toLat},{toLng},{toLevel}&mode={mode}&language={language}");
        }
        else
        {
            template = new URITemplate("https://maps.googleapis.com/maps/api/directions/json?origin={fromLat},{fromLng}&destination={toLat},{toLng}&mode={mode}&language={language}");
        }

        requestParams.clear();
        Map<String, String> params = requestParams;
        if (quadaRixQuery)
        {
            params.put("solutionId", QuadaRix.getApiKeyOrEmpty());
            params.put("graphId", graphId);
            params.put("fromLat", Utils.CoordToString(from.getLat()));
            params.put("fromLng", Utils.CoordToString(from.getLng()));
            // The level is z rounded to the nearest integer, so z 1.6 gives "2" and 2.5 gives "3".
            params.put("fromLevel", Integer.toString((int) Math.round(from.getZ())));
            params.put("toLat", Utils.CoordToString(to.getLat()));
            params.put("toLng", Utils.CoordToString(to.getLng()));
            params.put("toLevel", Integer.toString((int) Math.round(to.getZ())));
            params.put("mode", travelMode.toLowerCase(Locale.ROOT));
            params.put("language", language);
        }
        else
        {
            params.put("fromLat", Utils.CoordToString(from.getLat()));
            params.put("fromLng", Utils.CoordToString(from.getLng()));
            params.put("toLat", Utils.CoordToString(to.getLat()));
            params.put("toLng", Utils.CoordToString(to.getLng()));
            params.put("mode", travelMode.toLowerCase(Locale.ROOT));
            params.put("language", language);
        }

        urlBuilder.setLength(0);
        StringBuilder b = urlBuilder.append(template.generate(params));

        // Restrictions a and b become &avoid=a,b; Google queries get neither avoid nor user roles.
        if (quadaRixQuery && routeRestrictions.size() > 0)
        {
            StringBuilder builder = new StringBuilder();
            builder.append(routeRestrictions.get(0));
            for (int i = 1, l = routeRestrictions.size(); i < l; ++i)
            {
                builder.append(',').append(routeRestrictions.get(i));
            }

            b.append("&avoid=").append(builder.toString());
        }

        if (quadaRixQuery && userRoles != null && userRoles.size() > 0)
        {
            StringBuilder builder = new StringBuilder();
            builder.append(userRoles.get(0).getKey());
            for (int i = 1, l = userRoles.size(); i < l; ++i)
            {
                builder.append(',').append(userRoles.get(i).getKey());
            }

            b.append("&appUserRoleIds=").append(builder.toString());
        }

        if (travelMode.equalsIgnoreCase("TRANSIT")  && dateTime > 0)
        {
            String time = Integer.toString(dateTime);
            if (isDeparture)
            {
                b.append("&departure_time=").append(time);
            }
            else
            {
                b.append("&arrival_time=").append(time);
            }
        }

        if (!quadaRixQuery && serverKey != null)
        {
            b.append("&key=").append(serverKey);
        }

        final boolean useGraph = quadaRixQuery;
        ApiRequest request = new ApiRequest.RequestBuilder(b.toString()).build();
        NetworkClient.enqueueUri(request, (req, result, responseCode, urlString) -> {
            // Anything but a 200 with a non-empty body is logged in developer mode and reported as
            // error 3001 carrying the response code.
            if (responseCode == 200 && result != null && !result.isEmpty())
            {
                RouteResult res;
                Gson gson = new Gson();

                try
                {
                    // A body that is not valid JSON for RouteResult is reported as error 3009 with
                    // the parser's message.
                    res = gson.fromJson(result, RouteResult.class);
                }
                catch (JsonSyntaxException e)
                {
                    if (routeResultListener != null)
                    {
                        routeResultListener.onRouteResult(null,
                                new MIError(3009, e.getMessage()));
                    }
                    return;
                }

                String status = res.getStatus();
                // A status other than OK, compared ignoring case, is reported as error 3001 with
                // the text "status: error_message"; OK with an empty route list gives 3006.
                if (status.equalsIgnoreCase("OK"))
                {
                    List<Route> routes = res.getRoutes();
                    if (routes.size() > 0)
                    {
                        // The first route is the result; the whole parsed response is cached with
                        // the endpoints, time, travel mode and graph ID even when no listener is
                        // set, so the next identical query can reuse it.
                        Route route = routes.get(0);

                        // Replace geometry with polyline for steps, when using google directions API
                        if (!useGraph)
                        {
                            for (RouteLeg leg : route.getLegs())
                            {
                                for (RouteStep step : leg.getSteps())
                                {
                                    step.replaceGeometryWithPolyline();
                                }
                            }
                        }

                        // Store new result.
                        cachedRoute = new CachedRouteResult(res, from, to, System.currentTimeMillis(), travelMode, this.graphId);

                        // If a routeResultListener is set then invoke it with the result
                        if (routeResultListener != null)
                        {
                            if (route != null)
                            {
                                route.restrictions = routeRestrictions.toArray(new String[0]);
                            }
                            // Every leg is flagged with whether the route came from the venue
                            // routing API.
                            markLegsQuadaRix(route, useGraph);
                            routeResultListener.onRouteResult(route, null);
                        }
                    }
                    else
                    {
                        if (routeResultListener != null)
                        {
                            routeResultListener.onRouteResult(null, new MIError(3006));
                        }
                    }
                }
                else
                {
                    if (routeResultListener != null)
                    {
                    	String errorStr = status + ": " +res.error_message;
                        routeResultListener.onRouteResult(null, new MIError(3001, errorStr));
                    }
                }
            }
            else
            {
                if (dbglog.isDeveloperMode())
                {
                    dbglog.LogE(logTag, "query() - ERROR -> " + "result: " + result + ", status: " + responseCode);
                }
                // Notify using routeResultListener
                if (routeResultListener != null)
                {
                    routeResultListener.onRouteResult(null, new MIError(3001, responseCode));
                }
            }
        });
    }

    @Override
    public void queryMultipleDestinations(Point origin, List<Point> destinations)
    {
        if (dbglog.isDeveloperMode())
        {
            dbglog.Assert(false, logTag + "Method not implemented");
        }
    }

    @Override
    public void setTravelMode(String travelMode)
    {
        // A null mode is ignored, and a mode equal to the current one, ignoring case, keeps the
        // cached route.
        if (travelMode != null && !this.travelMode.equalsIgnoreCase(travelMode))
        {
            this.travelMode = travelMode;
            cachedRoute = null;
        }
    }

    @Override
    public String getTravelMode()
    {
        return travelMode;
    }

    @Override
    public void addRouteRestriction(String routeRestriction)
    {
        // Duplicates are kept, and every call drops the cached route.
        this.routeRestrictions.add(routeRestriction);
        cachedRoute = null;
    }

    @Override
    public void clearRouteRestrictions()
    {
        // The cache is dropped only when there was something to clear.
        if (routeRestrictions.size() > 0)
        {
            routeRestrictions.clear();
            cachedRoute = null;
        }
    }

    @Override
    public void setUserRoles(List<UserRole> userRoles)
    {
        // User roles change the request but do not drop the cached route.
        this.userRoles = userRoles;
    }

    @Override
    public void setDateTime(int dateTime, boolean isDeparture)
    {
        // Every call drops the cached route, even when the values are unchanged.
        this.dateTime = dateTime;
        this.isDeparture = isDeparture;
        cachedRoute = null;
    }

    private static void markLegsQuadaRix(Route route, boolean isQuadaRix)
    {
        Iterator<RouteLeg> iterator = route.getLegs().iterator();
        while (iterator.hasNext())
        {
            iterator.next().isQuadaRix = isQuadaRix;
        }
    }

    /**
     * Delivers the Google matrix result to matrixResultListener, which gets the response only when
     * no error was found. A failed request, a code of 300 or above, or an empty body sends (null,
     * null); unparsable JSON sends error 3010 and stops; a top-level status other than OK gives
     * 3008 with "status: errorMessage".
     */
    void onExternalMatrixResponse(ApiRequest request, String responseData, int responseCode, String resourceUrl)
    {
        MIError error = null;
        DistanceMatrixResponse response = null;

        if (responseData != null && responseCode < 300 && !responseData.isEmpty())
        {
            try
            {
                response = new Gson().fromJson(responseData, DistanceMatrixResponse.class);
            }
            catch (JsonSyntaxException e)
            {
                if (this.matrixResultListener != null)
                {
                    this.matrixResultListener.onOnDirectionMatrixResult(null, new MIError(3010, e.getMessage()));
                }
                return;
            }

            if (response != null)
            {
                String status = response.status;
                if (!status.equalsIgnoreCase("OK"))
                {
                    String errorStr = status + ": " + response.errorMessage;
                    error = new MIError(3008, errorStr);
                }
                else
                {
                    /////////////////////////////////////////////////////
                    // NB: If all else is OK but no valid items are found, null it out and set error
                    /////////////////////////////////////////////////////
                    List<DistanceMatrixResponse.Row> rows = response.rows;
                    // Rows that are missing or empty leave the error null, so the response is
                    // passed on unchanged.
                    if (rows != null && rows.size() > 0)
                    {
                        int totalItems = 0;
                        int validOkItems = 0;
                        StringBuilder builder = null;
                        for (DistanceMatrixResponse.Row row: rows)
                        {
                            List<DistanceMatrixResponse.DistanceMatrixElement> elements = row.getElements();
                            if(elements != null)
                            {
                                for (DistanceMatrixResponse.DistanceMatrixElement elem: elements) {
                                    totalItems++;
                                    if (elem.getStatus().equalsIgnoreCase("OK")) {
                                        validOkItems++;
                                    }
                                    else {
                                        if (builder == null) {
                                            builder = new StringBuilder();
                                        }

                                        // Each element that is not OK adds a line made of its own
                                        // status, ": " and the response-wide errorMessage.
                                        builder.append(elem.getStatus()).append(": ").append(response.errorMessage).append('\n');
                                    }
                                }
                            }
                        }

                        // One OK element is enough to pass the response: 2 rows of 3 elements with
                        // one OK give no error, while all 6 failing give error 3008 with 6 lines.
                        if(totalItems <= 0 || validOkItems <= 0)
                        {
                            if(builder != null)
                            {
                                error = new MIError(3008, builder.toString());
                            }
                            else
                            {
                                error = new MIError(3008);
                            }
                        }
                    }
                }
            }
        }

        if (this.matrixResultListener != null)
        {
            this.matrixResultListener.onOnDirectionMatrixResult((error == null)? response : null, error);
        }
    }

    /**
     * Delivers a venue matrix result. The error starts as 3002 and is cleared only when the body
     * parses, its status is OK and its rows hold at least one OK element; OK rows with no OK
     * element give 3006, and missing or empty rows keep 3002.
     */
    void onMatrixResponse(ApiRequest request, String responseData, int responseCode, String resourceUrl)
    {
        MIError error = new MIError(3002);
        DistanceMatrixResponse response = null;

        if (responseData != null && responseCode < 300 && !responseData.isEmpty())
        {
            Gson gson = new Gson();
            try
            {
                response = gson.fromJson(responseData, DistanceMatrixResponse.class);
            }
            catch (JsonSyntaxException e)
            {
                // Malformed JSON leaves the response null, so error 3002 is reported.
                response = null;
            }

            if (response != null && response.status.equalsIgnoreCase("OK"))
            {
                /////////////////////////////////////////////////////
                // NB: If all else is OK but no valid items are found, set an error
                /////////////////////////////////////////////////////
                List<DistanceMatrixResponse.Row> rows = response.rows;
                if (rows != null && rows.size() > 0)
                {
                    int totalItems = 0;
                    int validOkItems = 0;
                    for (DistanceMatrixResponse.Row row: rows)
                    {
                        List<DistanceMatrixResponse.DistanceMatrixElement> elements = row.getElements();
                        if(elements != null)
                        {
                            for (DistanceMatrixResponse.DistanceMatrixElement elem : elements)
                            {
                                totalItems++;
                                if (elem.getStatus().equalsIgnoreCase("OK"))
                                {
                                    validOkItems++;
                                }
                            }
                        }
                    }
                    // If no valid elements were found before running out of 'rows', then reset error...
                    if(totalItems <= 0 || validOkItems <= 0)
                    {
                        error = new MIError(3006);
                    }
                    else
                    {
                        error = null;
                    }
                }
            }
        }

        if (matrixResultListener != null)
        {
            // A 403 response is reported as an error instead of a result
            if(responseCode != 403)
            {
                // The parsed response is passed alongside any error, so a non-null response does
                // not by itself mean success.
                matrixResultListener.onOnDirectionMatrixResult(response, error);
            }
            else
            {
                QuadaRix.notifyApiKeyError();
                // A 403 triggers the SDK-wide API key error and reaches the listener as error 100
                // with no response, even if the body parsed.
                matrixResultListener.onOnDirectionMatrixResult(null, new MIError(100, 403));
            }
        }
    }
}
