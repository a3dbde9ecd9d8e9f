/*
 * Declares a routing provider's calls: three listener setters for route, containment and matrix
 * results; settings for travel mode, date and time, route restrictions and user roles; and
 * requests for a single route, multiple destinations, point containment, and distance matrices
 * either by graph id or external.
 */
package com.quadarix.mapssdk;

import java.util.List;

public interface RoutingProviderInternal {
    void setOnRouteResultListener(OnRouteResultListener listener);
    void setOnContainsResultListener(OnDirectionContainsResultListener listener);
    void setOnDirectionMatrixResultListener(OnDirectionMatrixResultListener listener);
    void setTravelMode(String travelMode);
    String getTravelMode();
    void setDateTime(int dateTime, boolean arriveBy);
    void queryMultipleDestinations(Point origin, List<Point> destinations);
    void addRouteRestriction(String restriction);
    void clearRouteRestrictions();
    void setUserRoles(List<UserRole> userRoles);
    void contains(List<Point> points);
    void query(Point origin, Point destination, String graphId);
    void getMatrix(String graphId, List<Point> origins, List<Point> destinations, String travelMode);
    void getMatrixExternal(List<Point> origins, List<Point> destinations, boolean deliverImmediate);
}
