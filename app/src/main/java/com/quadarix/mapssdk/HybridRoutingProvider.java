/*
 * Answers route, containment and matrix requests by checking connectivity on each call. When
 * online, it hands the request to a RemoteRoutingProvider; when offline, it answers from a local
 * graph router or reports no result. The listener, travel-mode, date, restriction and user-role
 * setters store their value here and also forward it to the remote provider, so both paths see the
 * same settings. An offline route query snaps origin and destination onto their closest graph
 * edges and searches nodes between their nearest nodes. It then swaps the end edges for partial
 * ones reaching the projected points and optimizes the path. The result is cut into steps at turns
 * and at highway or abutter changes, and those steps are grouped into legs with rounded totals.
 */
package com.quadarix.mapssdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quadarix.mapssdk.errors.MIError;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Hybrid routing provider. Uses the online routing provider while online and the offline graph otherwise.
 */
final class HybridRoutingProvider implements RoutingProviderInternal {

    /**
     * Shared by every instance; addDebugMarker adds markers to it, so it must be assigned before
     * debugMarkers is switched on.
     */
    static GoogleMap map;

    /**
     * When true, each node added to an offline step's geometry gets a labelled marker on map.
     */
    public static boolean debugMarkers = false;
    public static boolean debugLogging = false;

    private static int counter;

    static final String TAG = HybridRoutingProvider.class.getSimpleName();

    /**
     * Offline route source; the constructor always creates a GraphRouter, and setGraphCollection
     * hands it its graph.
     */
    OfflineGraph offlineGraph;
    private GraphCollection graphCollection;
    /**
     * Local copy of the restrictions also sent to the remote provider; here only the offline
     * shortest-path search reads it.
     */
    private List<String> routeRestrictions;
    private String apiKey;
    private List<UserRole> userRoles;

    /**
     * Debug markers from the last offline route; they are removed when the next optimized path
     * arrives.
     */
    private List<Marker> waypointMarkers;

    /**
     * Read only by the offline fallback route, because steps built from the graph set their own
     * travel mode to "WALKING".
     */
    private String travelMode = "WALKING";
    private int dateTime;

    private boolean arriveBy;

    /**
     * Passed to the path optimizer on every offline route; stays null until setGraphContext is
     * called.
     */
    private RouteLayerSet graphContext;

    private RemoteRoutingProvider onlineProvider;

    private OnRouteResultListener routeResultListener;
    private OnDirectionContainsResultListener containsResultListener;
    private OnDirectionMatrixResultListener matrixResultListener;

    /**
     * Instantiates a new Hybrid direction provider.
     *
     * @param apiKey the api key
     * @param domain the domain passed to the online provider
     */
    HybridRoutingProvider(String apiKey, String domain) {
        this.waypointMarkers = new ArrayList<>();
        // Compared ignoring case, so any casing of the placeholder leaves the field null; the
        // remote provider on the next lines is built from the apiKey argument itself.
        this.apiKey = ("InsertYourServerKeyHere".equalsIgnoreCase(apiKey)) ? null : apiKey;
        this.routeRestrictions = new ArrayList<>();
        this.onlineProvider = new RemoteRoutingProvider(apiKey, domain);
        this.offlineGraph = new GraphRouter();
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Sets graph collection, unless one is already set.
     *
     * @param graphCollection the graph collection
     */
    final void setGraphCollection(GraphCollection graphCollection) {
        // Only the first call with a non-null collection sticks. A null argument while still unset
        // passes null to the offline graph and leaves the field open for a later call.
        if (this.graphCollection == null) {
            this.graphCollection = graphCollection;
            this.offlineGraph.setGraph(graphCollection);
        }
    }

    /**
     * Sets the specified route layer set as a graph context, unless one is already set.
     *
     * @param graphContext the route layer set
     */
    final void setGraphContext(RouteLayerSet graphContext) {

        // Same first-wins rule as setGraphCollection: once a non-null context is held, later calls
        // are ignored.
        if (this.graphContext == null) {
            this.graphContext = graphContext;
        }
    }

    /**
     * Each listener setter keeps the listener here and forwards it to the remote provider, so
     * online and offline answers reach the same listener.
     */
    @Override
    public final void setOnRouteResultListener(OnRouteResultListener listener) {
        this.onlineProvider.setOnRouteResultListener(listener);
        this.routeResultListener = listener;
    }

    @Override
    public final void setOnContainsResultListener(OnDirectionContainsResultListener listener) {
        this.onlineProvider.setOnContainsResultListener(listener);
        this.containsResultListener = listener;
    }

    @Override
    public final void setOnDirectionMatrixResultListener(OnDirectionMatrixResultListener listener) {
        this.onlineProvider.setOnDirectionMatrixResultListener(listener);
        this.matrixResultListener = listener;
    }

    /**
     * Here the value only shapes the offline fallback route; routes built from the graph always
     * report "WALKING".
     */
    @Override
    public final void setTravelMode(String travelMode) {
        this.onlineProvider.setTravelMode(travelMode);
        this.travelMode = travelMode;
    }

    @Override
    public final String getTravelMode() {
        return this.travelMode;
    }

    @Override
    public final void setDateTime(int dateTime, boolean arriveBy) {
        this.onlineProvider.setDateTime(dateTime, arriveBy);
        this.dateTime = dateTime;
        this.arriveBy = arriveBy;
    }

    @Override
    public final void queryMultipleDestinations(Point origin, List<Point> destinations) {
        if (dbglog.isDeveloperMode()) {
            dbglog.Assert(false, TAG + "Method not implemented");
        }
    }

    /**
     * Restrictions accumulate, duplicates included, in both the remote provider and the local list
     * the offline search reads.
     */
    @Override
    public final void addRouteRestriction(String s) {
        this.onlineProvider.addRouteRestriction(s);
        this.routeRestrictions.add(s);
    }

    @Override
    public final void clearRouteRestrictions() {
        this.onlineProvider.clearRouteRestrictions();
        this.routeRestrictions.clear();
    }

    /**
     * Sets user roles to be used in the route query.
     *
     * @param userRoles the user roles, may be null
     */
    @Override
    public final void setUserRoles(List<UserRole> userRoles) {
        // null is forwarded as is; getUserRoleKeys turns null or empty roles into a null key list
        // for the offline graph.
        onlineProvider.setUserRoles(userRoles);

        this.userRoles = userRoles;
    }

    /**
     * Returns null, not an empty list, when no roles are set or the list is empty; otherwise it
     * returns the roles' keys in list order, duplicates kept.
     */
    private List<String> getUserRoleKeys() {
        List<String> userRoleKeys = null;
        if (userRoles != null && userRoles.size() > 0) {
            userRoleKeys = new ArrayList<>();
            for (UserRole ur : userRoles) {
                userRoleKeys.add(ur.getKey());
            }
        }
        return userRoleKeys;
    }


    @Override
    public final void contains(List<Point> containerPolygon) {
        // Connectivity is checked per call, so consecutive calls can take different paths.
        if (MPConnectivityUtils.isOnline()) {
            this.onlineProvider.contains(containerPolygon);
        } else {
            // Offline there is no containment check; the listener gets null for both result and
            // error, and without a listener nothing is reported.
            if (this.containsResultListener != null) {

                this.containsResultListener.onContainsResult(null, null);
            }
        }
    }

    @Override
    public final void query(final Point origin, final Point destination, final String floor) {
        if (MPConnectivityUtils.isOnline()) {

            // If the origin or destination has not been assigned a z-index, set the z-index to ground level
            if (origin.getZIndex() == Integer.MAX_VALUE)
                origin.setZ(0);
            if (destination.getZIndex() == Integer.MAX_VALUE)
                destination.setZ(0);
            // The z-index defaults above change the caller's own Point objects before they reach
            // the remote provider.
            onlineProvider.query(origin, destination, floor);

        } else {
            // The listener is called from inside the task handed to ThreadManager.executePooled,
            // not directly from query.
            ThreadManager.executePooled(() -> {
                if (floor != null) {
                    // findRoute passes null as the error on each of its returns, so every outcome
                    // reaches the listener: the route, or error 3005 when the route is null.
                    findRoute(origin, destination, floor, getUserRoleKeys(), (route, error) -> {
                        if (HybridRoutingProvider.this.routeResultListener != null && error == null) {
                            HybridRoutingProvider.this.routeResultListener.onRouteResult(route, route != null ? null : new MIError(3005));
                        }
                        return;
                    });

                } else {
                    // No graph id given. Fallback
                    List<Point> waypoints = new ArrayList<Point>(2);
                    waypoints.add(origin);
                    waypoints.add(destination);

                    // With no floor the graph is not searched; the fallback joins the two points
                    // directly and is never null here, since the list holds two points.
                    if (HybridRoutingProvider.this.routeResultListener != null) {
                        // Fallback route
                        HybridRoutingProvider.this.routeResultListener.onRouteResult(getFallbackRoute(waypoints, HybridRoutingProvider.this.travelMode), null);
                    }
                }
            });
        }
    }

    /**
     * Builds a single straight step route from the first to the last waypoint.
     */
    private static Route getFallbackRoute(List<Point> waypoints, String travelMode) {
        // Fewer than two waypoints give null; with more, middle points are ignored and only the
        // first and last are joined.
        if (waypoints.size() < 2) {
            return null;
        }

        Point first = waypoints.get(0);
        Point last = waypoints.get(waypoints.size() - 1);
        RouteCoordinate startCoordinate = new RouteCoordinate(first);
        RouteCoordinate endCoordinate = new RouteCoordinate(last);

        List<RouteCoordinate> geometry = new ArrayList<>(2);
        geometry.add(startCoordinate);
        geometry.add(endCoordinate);

        RouteStep step = new RouteStep();
        step.setGeometry(geometry);
        step.setStartLocation(startCoordinate);
        step.setEndLocation(endCoordinate);
        step.setTravelMode(travelMode);
        step.setHighway("residential");

        List<RouteStep> steps = new ArrayList<>();
        steps.add(step);

        // travelMode must be non-null, because equalsIgnoreCase is called on it just below.
        double distance = first.distanceTo(last);
        // Assumed travel speed for the duration estimate
        double speed = travelMode.equalsIgnoreCase("WALKING") ? 1.4f : 14.0;

        // The leg duration is distance over the speed above: points 70 apart give 70 / 1.4 = 50
        // when walking, or 70 / 14 = 5 for any other mode.
        List<RouteLeg> legs = new ArrayList<>();
        legs.add(new RouteLeg((float) distance, (float) (distance / speed), first, last, steps));
        return new Route(legs);
    }

    /**
     * Builds the offline route on floor and reports through listener. Each failure, such as no
     * closest edge, no node path, an empty edge list or a null optimized path, reports (null,
     * null); success reports a Route with a null error.
     */
    private void findRoute(Point origin, Point destination, String floor, List<String> userRoles, OnResultAndDataReadyListener<Route> listener) {

        /*
         * Identify closest edge for the origin point.
         */
        EdgeData originEdge = this.offlineGraph.getClosestEdgeToPoint(origin, floor, userRoles);
        /*
         * Identify closest edge for the destination point.
         */
        EdgeData destinationEdge = this.offlineGraph.getClosestEdgeToPoint(destination, floor, userRoles);

        /*
         * If no edge was found for the origin or destination, there is no route
         */
        if ((originEdge == null || destinationEdge == null)) {
            listener.onResultReady(null, null);
            return;
        }

        /*
         * Get the edge nodes nearest to the origin and destination.
         */
        NodeData projectedOriginNode = originEdge.getNearestNode(origin);
        // These nearest nodes are where the graph search starts and ends; the projected points are
        // attached to them afterwards.
        NodeData projectedDestinationNode = destinationEdge.getNearestNode(destination);

        /*
         * Now we can calculate the routes path between these nodes.
         */
        List<NodeData> routePathNodes = this.offlineGraph.findShortestPathNodesFromNodes(projectedOriginNode.nodeId, projectedDestinationNode.nodeId, floor, this.routeRestrictions, userRoles);

        /*
         * If we did not find a route in the graph
         */
        if (routePathNodes == null) {
            // A null node path is reported the same way as a missing edge: null route, null error.
            listener.onResultReady(null, null);
            return;
        }

        /*
         * Next we will need the edges from the route nodes.
         */
        List<EdgeData> routePathEdges = this.offlineGraph.convertPathNodesToEdges(routePathNodes);


        /*
         * Now we need to add the projections as a point on the origin / destination edges.
         */
        LatLng projectedOrigin = this.offlineGraph.findPointEdgeProjection(origin, originEdge);
        // A projection carries only latitude and longitude, so the new coordinate takes its
        // z-index and floor name from the origin edge's nearest node.
        RouteCoordinate projectedOriginCoordinate = new RouteCoordinate();
        projectedOriginCoordinate.setLat(projectedOrigin.latitude);
        projectedOriginCoordinate.setLng(projectedOrigin.longitude);
        projectedOriginCoordinate.setZIndex(projectedOriginNode.coordinate.getZIndex());
        projectedOriginCoordinate.setFloorName(projectedOriginNode.coordinate.getFloorName());

        // Span from the projected origin to that nearest node; it becomes the length of the
        // partial edge inserted in front.
        float originEdgeDistance = (float) SphericalUtil.distanceTo(projectedOrigin, projectedOriginNode.coordinate.getLatLng());

        // A path of one node (origin and destination share their nearest node) has no edge.
        if (routePathEdges == null || routePathEdges.isEmpty() || routePathEdges.get(0) == null) {
            listener.onResultReady(null, null);
            return;
        }

        // Two cases keep nodes and edges aligned. If the first path edge is not the origin's edge,
        // a partial copy of it and a node with id -1 go in front of both lists. If the origin lies
        // on the first path edge, that edge and the first node are replaced, so the route runs
        // from the projected point straight to the second node.
        if (originEdge.edgeId != routePathEdges.get(0).edgeId) {

            // Insert a new edge beginning at origin point for the route path edges
            EdgeData tmpNewFirstEdge = new EdgeData(originEdge);
            tmpNewFirstEdge.distance = originEdgeDistance;
            routePathEdges.add(0, tmpNewFirstEdge);

            NodeData initialOriginPoint = new NodeData();
            initialOriginPoint.coordinate = projectedOriginCoordinate;
            // Id -1 marks a node that is not part of the graph; debug marker labels show it as
            // "-1".
            initialOriginPoint.nodeId = -1;
            routePathNodes.add(0, initialOriginPoint);

        } else {

            // A copy of the first edge replaces it. Its distance is the span from the projected
            // origin to the path's second node.
            EdgeData tmpNewFirstEdge = new EdgeData(routePathEdges.get(0));
            tmpNewFirstEdge.distance = (float) SphericalUtil.distanceTo(projectedOrigin, routePathNodes.get(1).coordinate.getLatLng());
            routePathEdges.set(0, tmpNewFirstEdge);

            NodeData initialOriginPoint = new NodeData();
            initialOriginPoint.coordinate = projectedOriginCoordinate;
            initialOriginPoint.nodeId = -1;
            routePathNodes.set(0, initialOriginPoint);
        }


        // The destination side mirrors the origin side, with the partial edge placed at the end of
        // the lists.
        LatLng projectedDestination = this.offlineGraph.findPointEdgeProjection(destination, destinationEdge);
        RouteCoordinate projectedDestinationCoordinate = new RouteCoordinate();
        projectedDestinationCoordinate.setLat(projectedDestination.latitude);
        projectedDestinationCoordinate.setLng(projectedDestination.longitude);
        projectedDestinationCoordinate.setZIndex(projectedDestinationNode.coordinate.getZIndex());
        projectedDestinationCoordinate.setFloorName(projectedDestinationNode.coordinate.getFloorName());

        float destinationEdgeDistance = (float) SphericalUtil.distanceTo(projectedDestination, projectedDestinationNode.coordinate.getLatLng());

        int lastIndexEdges = routePathEdges.size() - 1;
        int lastIndexNodes = routePathNodes.size() - 1;
        NodeData finalDestinationPoint = new NodeData();
        finalDestinationPoint.coordinate = projectedDestinationCoordinate;
        finalDestinationPoint.nodeId = -1;

        EdgeData tmpNewLastEdge = new EdgeData(destinationEdge);
        // By default the replacement last edge runs from the destination edge's nearest node to the
        // projected destination point. Its distance is that span alone.
        tmpNewLastEdge.nodes[0] = projectedDestinationNode;
        tmpNewLastEdge.nodes[1] = finalDestinationPoint;
        tmpNewLastEdge.distance = destinationEdgeDistance;

        // If the last path edge is not the destination's edge, the partial edge and the projected
        // point are appended. Otherwise they replace the last edge and node, and the edge is
        // rebuilt to start at the node before the destination, spanning only what remains of it.
        if (destinationEdge.edgeId != routePathEdges.get(lastIndexEdges).edgeId) {

            // destination is on new edge

            routePathEdges.add(tmpNewLastEdge);
            routePathNodes.add(finalDestinationPoint);

        } else {

            // destination is on the same edge, so the last edge starts at the preceding path node

            tmpNewLastEdge.nodes[0] = routePathNodes.get(lastIndexNodes - 1);
            tmpNewLastEdge.distance = (float) SphericalUtil.distanceTo(projectedDestination, tmpNewLastEdge.nodes[0].coordinate.getLatLng());
            routePathEdges.set(lastIndexEdges, tmpNewLastEdge);
            routePathNodes.set(lastIndexNodes, finalDestinationPoint);
        }


        // Options are default OptimizationFlags, and the floor decides whether optimization is
        // allowed. The callback receives either an edge list or null, alongside the optimized
        // nodes.
        RoutePathOptimizer pathOptimizer = new RoutePathOptimizer();
        pathOptimizer.options = new RoutePathOptimizer.OptimizationFlags();

        pathOptimizer.optimizePath(
                routePathEdges,
                routePathNodes,
                graphContext,
                offlineGraph.isPathOptimizationAllowedForGraphId(floor),
                (edgesList, routePathNodesOptimized) -> {

                    List<RouteStep> routeSteps = null;

                    if (routePathNodesOptimized != null) {

                        // Old debug markers are cleared only when an optimized path exists; a null
                        // path leaves them on the map.
                        if (waypointMarkers != null && waypointMarkers.size() > 0) {
                            for (Marker m : waypointMarkers)
                                m.remove();
                            waypointMarkers.clear();
                        }

                        // When the optimizer returns no edges, they are rebuilt from the optimized
                        // nodes.
                        if (edgesList == null)
                            edgesList = offlineGraph.convertPathNodesToEdges(routePathNodesOptimized);

                        if (edgesList != null) {
                            routeSteps = new ArrayList<>();

                            List<RouteStep> steps = new ArrayList<>();
                            // Index i names the segment from node i to node i+1. The loops read
                            // edge j up to the second-to-last node, so the edge list needs at
                            // least one entry fewer than the nodes.
                            List<String> highways = new ArrayList<>();
                            List<String> abutters = new ArrayList<>();
                            for (int i = 0, iCount = edgesList.size(); i < iCount; i++) {
                                highways.add(edgesList.get(i).highway);
                                abutters.add(edgesList.get(i).context);
                            }

                            RouteStep currentStep = new RouteStep();
                            currentStep.setManeuver("straight");

                            // Running totals for the step being built; they reset whenever a step
                            // is closed.
                            float stepLength = 0.0f;
                            float stepTime = 0.0f;

                            if (routePathNodesOptimized.size() > 2) {

                                // Slides a window of three nodes A, B, C along the path; the turn
                                // at B decides whether the step ends there.
                                for (int i = 0, j = 1, k = 2, iCount = routePathNodesOptimized.size() - 2; i < iCount; i++, j++, k++) {

                                    RouteCoordinate pointA = routePathNodesOptimized.get(i).coordinate;
                                    RouteCoordinate pointB = routePathNodesOptimized.get(j).coordinate;
                                    RouteCoordinate pointC = routePathNodesOptimized.get(k).coordinate;

                                    double bearingAB = pointA.bearing(pointB);
                                    double bearingBC = pointB.bearing(pointC);

                                    // Brings the bearing change into the range 0 to 360: bearings
                                    // of 350 then 10 give -340, raised to 20.
                                    double segAngle = bearingBC - bearingAB;
                                    if (segAngle > 360) {
                                        segAngle -= 360;
                                    } else if (segAngle < 0) {
                                        segAngle += 360;
                                    }

                                    String currentManeuver = Maneuver.getManeuver((float) segAngle);

                                    // Comparisons ignore case; highway and context values must be
                                    // non-null, since equalsIgnoreCase is called on them.
                                    boolean isHighwayChanged = !highways.get(i).equalsIgnoreCase(highways.get(j));
                                    boolean isAbuttresChanged = !abutters.get(i).equalsIgnoreCase(abutters.get(j));

                                    currentStep.addGeometry(pointA);
                                    addDebugMarker(pointA.getLatLng(), "" + routePathNodesOptimized.get(i).nodeId);
                                    stepLength += edgesList.get(i).distance;
                                    stepTime += edgesList.get(i).waittime;

                                    // A step ends at B on any turn, or when highway or abutters
                                    // differ between edge i and edge j. The closed step carries
                                    // edge i's highway and abutters and the maneuver for the turn
                                    // at B.
                                    if (!currentManeuver.equalsIgnoreCase("straight") || isHighwayChanged || isAbuttresChanged) {

                                        currentStep.addGeometry(pointB);
                                        addDebugMarker(pointB.getLatLng(), "" + routePathNodesOptimized.get(j).nodeId);

                                        currentStep.setDistanceProperty(new RouteProperty(stepLength, null, null));
                                        // Duration is length times 0.71428573 plus accumulated
                                        // wait time: a length of 14 with 3 of wait gives 10 + 3 =
                                        // 13.
                                        currentStep.setDurationProperty(new RouteProperty(stepLength * 0.71428573F + stepTime, null, null));

                                        currentStep.setHighway(highways.get(i));
                                        currentStep.setAbutters(abutters.get(i));
                                        // Graph steps are labelled "WALKING" whatever travelMode
                                        // holds.
                                        currentStep.setTravelMode("WALKING");
                                        currentStep.setManeuver(currentManeuver);

                                        steps.add(currentStep);

                                        currentStep = new RouteStep();
                                        stepLength = 0.0f;
                                        stepTime = 0.0f;
                                    }

                                    // On the last window, B, C and the final edge j go into
                                    // whichever step is open. The path's end therefore reaches the
                                    // final step even when a step closed at B in this same
                                    // iteration.
                                    if (k == routePathNodesOptimized.size() - 1) {

                                        currentStep.addGeometry(pointB);
                                        addDebugMarker(pointB.getLatLng(), "" + routePathNodesOptimized.get(j).nodeId);
                                        stepLength += edgesList.get(j).distance;
                                        stepTime += edgesList.get(j).waittime;

                                        currentStep.addGeometry(pointC);
                                        addDebugMarker(pointC.getLatLng(), "" + routePathNodesOptimized.get(k).nodeId);

                                    }
                                }

                            } else {
                                // With two or fewer nodes, one step runs from node 0 to node 1
                                // with edge 0's length; reading index 1 needs at least two nodes.
                                currentStep.addGeometry(routePathNodesOptimized.get(0).coordinate);
                                addDebugMarker(routePathNodesOptimized.get(0).coordinate.getLatLng(), "" + routePathNodesOptimized.get(0).nodeId);
                                stepLength += edgesList.get(0).distance;
                                stepTime += edgesList.get(0).waittime;
                                currentStep.addGeometry(routePathNodesOptimized.get(1).coordinate);
                                addDebugMarker(routePathNodesOptimized.get(1).coordinate.getLatLng(), "" + routePathNodesOptimized.get(1).nodeId);
                            }

                            int lastIndex = edgesList.size() - 1;

                            // Only the final step's length is rounded and kept at least 1: 0.3
                            // becomes 1 and 12.6 becomes 13, while steps closed in the loop keep
                            // unrounded lengths.
                            int finalDist = Math.max(1, Math.round(stepLength));

                            currentStep.setDistanceProperty(new RouteProperty(finalDist, null, null));
                            currentStep.setDurationProperty(new RouteProperty(finalDist * 0.71428573F + stepTime, null, null));
                            // lastIndex is the final edge, so the closing step takes the highway
                            // and abutters of the path's last segment.
                            currentStep.setHighway(highways.get(lastIndex));
                            currentStep.setAbutters(abutters.get(lastIndex));
                            currentStep.setTravelMode("WALKING");
                            currentStep.setManeuver(Maneuver.getManeuver(0f));
                            steps.add(currentStep);

                            routeSteps.addAll(steps);

                        }

                    }

                    // Null steps come from a null optimized node list or an edge list that could
                    // not be rebuilt; both report no route.
                    if (routeSteps == null) {
                        listener.onResultReady(null, null);
                        return;
                    }

                    List<RouteLeg> routeLegs = buildLegs(routeSteps);
                    listener.onResultReady(new Route(routeLegs), null);
                }
        );

    }

    /**
     * Splits the ordered steps into legs and fills each leg's distance and duration with rounded
     * step totals. Steps keep their order, and an empty list still yields one leg with distance 1
     * and duration 0.
     */
    private static List<RouteLeg> buildLegs(List<RouteStep> routeSteps) {

        Pattern uTurnPattern = MPConstants.UTURN_HIGHWAY_PATTERN;

        String thisStepAbutters, thisStepHighway;
        String prevStepAbutters, prevStepHighway;
        String nextStepHighway;

        List<RouteLeg> legList = new ArrayList<>();
        RouteLeg rl = new RouteLeg();
        List<RouteStep> rlSteps = rl.getSteps();

        int numSteps = routeSteps.size();

        for (int i = 0, j = 1; i < numSteps; i++, j++) {

            RouteStep currentRouteStep = routeSteps.get(i);

            // Past the last step an empty step stands in as the following one.
            RouteStep nextRouteStep;
            if (j >= numSteps) {
                nextRouteStep = new RouteStep();
                nextRouteStep.setHighway("");
            } else {
                nextRouteStep = routeSteps.get(j);
            }

            nextStepHighway = nextRouteStep.getHighway();
            thisStepAbutters = currentRouteStep.getAbutters();
            thisStepHighway = currentRouteStep.getHighway();

            // Get the last step in the list.
            RouteStep prevRouteStep;
            // When the leg is still empty, the step is compared with itself, so neither break test
            // fires for a leg's first step.
            if (rlSteps.size() > 0) {
                prevRouteStep = rlSteps.get(rlSteps.size() - 1);
            } else {
                prevRouteStep = currentRouteStep;
            }
            prevStepAbutters = prevRouteStep.getAbutters();
            prevStepHighway = prevRouteStep.getHighway();

            String manouver = currentRouteStep.getManeuver();

            // Start a new leg when the abutters change.
            boolean abuttersMismatch = rlSteps.size() != 0 && !thisStepAbutters.equalsIgnoreCase(prevStepAbutters);
            // A step whose start and end z-index differ opens a new leg only when its highway also
            // differs from the previous step's; equals is called on the step's highway, so it must
            // be non-null.
            boolean zIndexWiseConnected = (currentRouteStep.getStartPoint().getZIndex() != currentRouteStep.getEndPoint().getZIndex()) && (!thisStepHighway.equals(prevStepHighway));

            if (abuttersMismatch || zIndexWiseConnected) { // Special handling of inter-zIndex steps

                // The finished leg is stored and the current step opens the next one, so a
                // leg-opening step is never removed by the U-turn rule.
                legList.add(rl);
                rl = new RouteLeg();
                rlSteps = rl.getSteps();
                rlSteps.add(currentRouteStep);

            } else if (manouver == null || !manouver.contains("uturn")) {
                // Steps with no maneuver, or one not containing "uturn", are always kept.
                rl.getSteps().add(currentRouteStep);
            } else if (uTurnPattern.matcher(currentRouteStep.getHighway()).matches() ||
                    !uTurnPattern.matcher(nextStepHighway).matches() || !uTurnPattern.matcher(prevStepHighway).matches()) {
                // A U-turn step is dropped only when its own highway does not match the pattern and both neighbouring ones do.
                rl.getSteps().add(currentRouteStep);
            }
        }
        // The last open leg is added after the loop, which is why an empty step list still gives
        // one empty leg.
        legList.add(rl);

        // Now we have reconstructed legs, lets calculate the distance and duration.
        for (RouteLeg currentLeg : legList) {
            List<RouteStep> currentLegSteps = currentLeg.getSteps();
            double totalMetricDistance = 0.0;
            double totalChronometricDuration = 0.0;
            for (RouteStep step : currentLegSteps) {
                totalMetricDistance += step.getDistance();
                totalChronometricDuration += step.getDuration();
            }

            // Example: distances 12.4 and 0.3 sum to 12.7, stored as 13; durations 8.9 and 0.2 sum
            // to 9.1, stored as 9; a leg summing under 0.5 still gets distance 1.
            float finalDist = Math.max(1, Math.round(totalMetricDistance));
            float finalDur  = Math.round(totalChronometricDuration);
            currentLeg.setDistance(new RouteProperty(finalDist, "", null));
            currentLeg.setDuration(new RouteProperty(finalDur, "", null));
        }

        return legList;
    }

    @Override
    public final void getMatrix(String graphId, List<Point> origins, List<Point> destinations, String travelMode) {
        // Offline matrix requests are not computed locally; the listener gets a null result and
        // error 3003, and without a listener nothing is reported.
        if (MPConnectivityUtils.isOnline()) {
            this.onlineProvider.getMatrix(graphId, origins, destinations, travelMode);
        } else {
            if (this.matrixResultListener != null) {

                this.matrixResultListener.onOnDirectionMatrixResult(null, new MIError(3003));
            }
        }
    }

    @Override
    public final void getMatrixExternal(List<Point> origins, List<Point> destinations, boolean deliverImmediate) {
        // Same offline behaviour as getMatrix; deliverImmediate only reaches the remote provider.
        if (MPConnectivityUtils.isOnline()) {

            this.onlineProvider.getMatrixExternal(origins, destinations, deliverImmediate);
        } else {
            if (this.matrixResultListener != null) {

                this.matrixResultListener.onOnDirectionMatrixResult(null, new MIError(3003));
            }
        }
    }

    /**
     * Returns the floor's entry nodes suited to the travel mode's vehicle: preferred ones when any
     * exist, otherwise fallback ones, possibly an empty list. It returns null only when the
     * offline graph returns no list.
     */
    final List<EntryPoint> getEntryPoints(String floor, String travelMode) {

        int vehicle = TravelMode.toVehicle(travelMode);
        List<EntryPoint> entryPoints = new ArrayList<>();

        List<NodeData> entryNodes = this.offlineGraph.getEntryPoints(floor);

        if (entryNodes == null) return null;

        for (NodeData nd : entryNodes) {

            if (nd.isPreferredEntryFor(vehicle)) {
                Point ep = new Point(nd.coordinate.latitude, nd.coordinate.longitude, nd.coordinate.getZIndex());
                // Names use the language from QuadaRix.getLanguage() at call time.
                entryPoints.add(new EntryPoint(nd.nodeId, nd.getName(QuadaRix.getLanguage()), nd.boundary, ep));
            }
        }

        // Fallback entries are considered only when no node is preferred, so the two kinds are
        // never mixed in one result.
        if (entryPoints.size() == 0) {
            for (NodeData nd : entryNodes) {

                if (nd.isFallbackEntryFor(vehicle)) {
                    Point ep = new Point(nd.coordinate.latitude, nd.coordinate.longitude, nd.coordinate.getZIndex());
                    entryPoints.add(new EntryPoint(nd.nodeId, nd.getName(QuadaRix.getLanguage()), nd.boundary, ep));
                }
            }
        }

        return entryPoints;
    }

    /**
     * Draws a labelled pin and adds it to map when debugMarkers is on; markers are kept in
     * waypointMarkers so the next optimized route removes them.
     */
    private void addDebugMarker(LatLng position, String t) {

        if (debugMarkers) {

            final int TEXT_PADDING = 12;

            t = "Node : " + t;
            final String text = t;
            int textSize = DisplayScale.dpToPx(11);

            Bitmap b = null;

            if (debugMarkers) {

                int iconSize = 50;
                Bitmap markerIcon = MarkerIconFactory.createDrawableBitmap(R.drawable.misdk_debug_pin, Color.RED, iconSize, iconSize, true);

                TextPaint tp = new TextPaint();
                tp.setTextSize(textSize);
                tp.setColor(Color.CYAN);
                float textWidth = tp.measureText(text);
                // Width is the text plus one and a half icons: text 100 wide with a 50 icon gives
                // 100 + 50 + 25 = 175, with height 50.
                int bmpWidth = (int) textWidth + iconSize + (iconSize >> 1);
                int bmpHeight = (iconSize);
                Paint bgP = new Paint();
                // The background paint is transparent, so the rectangle and circle leave their
                // area clear.
                bgP.setColor(Color.TRANSPARENT);
                b = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                c.drawRect(bmpHeight >> 1, 0, bmpWidth - (bmpHeight >> 1), bmpHeight, bgP);
                c.drawCircle(bmpWidth - (bmpHeight >> 1), bmpHeight >> 1, bmpHeight >> 1, bgP);
                c.drawBitmap(markerIcon, 0, 0, new Paint());

                // Text starts 12 past a square the size of the bitmap height, at 62, clear of the
                // 50-wide icon drawn at the left.
                final int textStartCoord = bmpHeight + TEXT_PADDING;
                // Baseline is half of height plus text size less descent: height 50, size 30 and
                // descent 7 give (50 + 23) >> 1 = 36.
                final int textYPosition = ((bmpHeight + Math.round(textSize - tp.descent())) >> 1);
                c.drawText(text, textStartCoord, textYPosition, tp);
            }

            // Anchor 0.1, 0.5 puts the map position near the left edge at half height, where the
            // pin icon sits.
            MarkerOptions markerOpt = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromBitmap(b))
                    .position(position)

                    .anchor(0.1F, 0.5F)
                    .zIndex(1F)
                    .title("waypoint");

            // map must be non-null here, since addMarker is called on it directly.
            Marker m = HybridRoutingProvider.map.addMarker(markerOpt);
            this.waypointMarkers.add(m);
        }
    }
}
