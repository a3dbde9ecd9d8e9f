package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Finds routes between two points: on the venue's routing graph (offline), or through the
 * routing service when online.
 */
public class MPRoutingProvider
{
    private static GraphCollection graphCollection;
    private static RouteLayerSet routeLayers;

    private final HybridRoutingProvider provider;

    public MPRoutingProvider()
    {
        provider = new HybridRoutingProvider(QuadaRix.getApiKeyOrEmpty(), null);
        if (graphCollection != null)
        {
            provider.setGraphCollection(graphCollection);
        }
        if (routeLayers != null)
        {
            provider.setGraphContext(routeLayers);
        }
        List<UserRole> roles = QuadaRix.peekInstance() != null ? QuadaRix.getAppliedUserRoles() : null;
        if (roles != null)
        {
            provider.setUserRoles(roles);
        }
    }

    static synchronized void setGraph(GraphCollection graphs)
    {
        graphCollection = graphs;
        RouteSolver.initialize(graphs);
    }

    static synchronized boolean hasGraph()
    {
        return graphCollection != null;
    }

    static synchronized void setRouteLayers(RouteLayerSet layers)
    {
        routeLayers = layers;
    }

    static synchronized boolean hasRouteLayers()
    {
        return routeLayers != null;
    }

    public void setOnRouteResultListener(OnRouteResultListener listener)
    {
        provider.setOnRouteResultListener(listener);
    }

    /** WALKING, BICYCLING, DRIVING or TRANSIT. */
    public void setTravelMode(String travelMode)
    {
        provider.setTravelMode(travelMode);
    }

    public String getTravelMode()
    {
        return provider.getTravelMode();
    }

    /** Leaves out ways with this restriction (e.g. "steps"). */
    public void addRouteRestriction(String restriction)
    {
        provider.addRouteRestriction(restriction);
    }

    public void clearRouteRestrictions()
    {
        provider.clearRouteRestrictions();
    }

    /**
     * Finds a route from origin to destination; the listener gets it. The graph is the one whose
     * nodes surround the origin.
     */
    public void query(Point origin, Point destination)
    {
        provider.query(origin, destination, graphIdFor(origin));
    }

    /** The id of the graph whose node bounds contain the point, else of the first graph. */
    static synchronized String graphIdFor(Point p)
    {
        if (graphCollection == null || graphCollection.graphs == null || graphCollection.graphs.length == 0)
        {
            return null;
        }
        LatLng ll = p.getLatLng();
        for (Graph g : graphCollection.graphs)
        {
            double s = 90, n = -90, w = 180, e = -180;
            for (int[] c : g.nodeCoordinates)
            {
                s = Math.min(s, c[0] * 1e-7); n = Math.max(n, c[0] * 1e-7);
                w = Math.min(w, c[1] * 1e-7); e = Math.max(e, c[1] * 1e-7);
            }
            if (ll.latitude >= s && ll.latitude <= n && ll.longitude >= w && ll.longitude <= e)
            {
                return g.id;
            }
        }
        return graphCollection.graphs[0].id;
    }
}
