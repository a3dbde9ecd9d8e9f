/*
 * Answers offline routing queries over a GraphCollection: the nearest nodes to a point on its
 * floor, shortest paths, the edges along them, and edges near a point or inside a room. setGraph
 * must run first, because it stores the graphs and initializes the static node and edge tables in
 * RouteSolver that the node, edge and entry-point lookups read. A path search builds a RouteSolver
 * from the start node and keeps it in routeCache, then walks that solver's per-node states back
 * from the destination. convertPathNodesToEdges reads the same cached states, so it only fits the
 * most recent search.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.mapspeople.micommon.MIObjectBoundingboxHittester;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

final class GraphRouter implements OfflineGraph {

    /**
     * Shared by the nearest-node searches, which reset its reference latitude to the query point
     * before measuring.
     */
    FastSphericalUtils sphericalUtils = new FastSphericalUtils();
    /**
     * Solver for the last search; it is reused while the start node, graph id and restrictions
     * stay the same, so several destinations from one start cost a single solve.
     */
    RouteSolver routeCache;
    int startNodeId;
    GraphCollection graphs;
    String graphId;
    // The restrictions the cached solver was built with; a change builds a new solver.
    List<String> cachedNoEnters;
    List<String> cachedNoExits;



    @Override
    public final void setGraph( GraphCollection graphs ) {
        this.graphs = graphs;
        // Solver states index the old graph's nodes, so they must not outlive it.
        routeCache = null;
        RouteSolver.initialize( graphs );
    }



    @Override
    public final List<NodeData> findShortestPathNodesFromPoints( final Point p1 , final Point p2 , final String gId , final List<String> noEnters , final List<String> noExits ) {
        final int nodeId1 = findNearestNodeFromPoint( p1 , gId );
        final int nodeId2 = findNearestNodeFromPoint( p2 , gId );
        // -1 means the graph id is unknown or no node lies on the point's floor.
        if ( nodeId1 == -1 || nodeId2 == -1 ) {
            return null;
        }
        return findShortestPathNodesFromNodes( nodeId1 , nodeId2 , gId , noEnters , noExits );
    }



    @Override
    public final List<NodeData> findShortestPathNodesFromNodes( final int nodeId1 , final int nodeId2 , final String gId , final List<String> noEnters , final List<String> noExits ) {
        // Objects.equals compares the lists element by element and treats two nulls as equal, so a
        // fresh list holding the same labels reuses the solver.
        if ( routeCache == null || startNodeId != nodeId1 || !java.util.Objects.equals( graphId, gId )
                || !java.util.Objects.equals( cachedNoEnters, noEnters ) || !java.util.Objects.equals( cachedNoExits, noExits ) ) {
            routeCache = new RouteSolver( nodeId1 , gId , noEnters , noExits );
            startNodeId = nodeId1;
            graphId = gId;
            // Copies, because the caller's restriction list is changed in place.
            cachedNoEnters = noEnters == null ? null : new ArrayList<>( noEnters );
            cachedNoExits = noExits == null ? null : new ArrayList<>( noExits );
        }

        final RouteSolver solver = routeCache;
        List<NodeData> pathNodes = new ArrayList<>();
        // States are indexed by node id; each holds the node, the node it was reached from and the
        // edge it was reached by.
        final PathNode[] states = solver.states;
        if ( states == null ) {
            // A solver built before the graph was ready is not kept.
            routeCache = null;
            return null;
        }

        // Walk back from the destination through the previous-node links
        NodeData node = states[ nodeId2 ].node;
        pathNodes.add( 0 , node );
        PathNode state;
        for ( ; node != null && node.nodeId != solver.startNode && node.nodeId >= 0 ; node = state.previous ) {
            state = states[ node.nodeId ];
            int lastIndex = pathNodes.size();
            if ( lastIndex != 0 ) {
                lastIndex--;
                // The last list element is always the destination added first, so the first pass
                // skips it instead of adding it twice.
                if ( pathNodes.get( lastIndex ).nodeId == node.nodeId || node.nodeId < 0 ) {
                    continue;
                }
            }
            pathNodes.add( 0 , node );
        }

        // Reaching null means the chain broke before the start, so there is no path. Example:
        // start 3, destination 7, 7 reached from 5 and 5 from 3: the list goes [7], then [5, 7],
        // the loop stops at 3, and the start is prepended to give [3, 5, 7].
        if ( node != null ) {
            if ( pathNodes.get( 0 ).nodeId != solver.startNode ) {
                pathNodes.add( 0 , states[ solver.startNode ].node );
            }
        } else {
            pathNodes = null;
        }

        return pathNodes;
    }



    @Override
    public final int findNearestNodeFromPoint( final Point p1 , final String gId ) {
        int z = p1.getZIndex();
        Graph graph = this.graphs.getGraph( gId );
        if ( graph == null ) {
            return -1;
        }

        int nodeId = -1;
        double sqrDist;             // Squared distance.
        double sqrDistMin = Double.MAX_VALUE;   // Closest node distance.

        final LatLng ll1 = p1.getLatLng();
        final double lat1 = ll1.latitude;
        final double lng1 = ll1.longitude;

        sphericalUtils.updateReferenceLatitude( lat1 );

        for ( int i = 0, count = graph.nodeCoordinates.length; i < count; i++ ) {

            // Only nodes on exactly the point's floor are candidates.
            if ( z != graph.nodeCoordinates[i][2] ) {
                continue;
            }

            // Coordinates are stored as integers in units of 1e-7 degrees, so 556789012 becomes
            // 55.6789012.
            final double lat2 = graph.nodeCoordinates[ i ][ 0 ] * 1e-7;
            final double lng2 = graph.nodeCoordinates[ i ][ 1 ] * 1e-7;

            // Squared distance is used to avoid unnecessary sqrts. Not valid to measure a real distance in this way
            sqrDist = sphericalUtils.sqrDistance( lat1 , lng1 , lat2 , lng2 );

            // Strict less-than keeps the lowest index on a tie; the array index is returned as the
            // node id.
            if ( sqrDist < sqrDistMin ) {

                // Nearest Node.
                nodeId = i;
                sqrDistMin = sqrDist;
            }

        }

        return nodeId;
    }



    /**
     * Returns up to nodesCount nodes on the point's floor, nearest first, kept in two parallel
     * lists sorted by squared distance.
     */
    @Override
    public final List<NodeData> findNearestNodesFromPoint( final Point p1 , final String gId , final int nodesCount , final List< String > noEnterLabels ) {
        final int z = p1.getZIndex();
        final Graph graph = this.graphs.getGraph( gId );
        if ( graph == null ) {
            return null;
        }

        final List<NodeData> nearestNodes = new ArrayList<>(  );
        final List<Double> nearestNodesDistances = new ArrayList<>();

        final LatLng ll1 = p1.getLatLng();
        final double lat1 = ll1.latitude;
        final double lng1 = ll1.longitude;

        double distance;             // Squared distance.
        int insertionIndex;

        sphericalUtils.updateReferenceLatitude( lat1 );

        // Node table prepared by RouteSolver.initialize and looked up by graph id; null slots are
        // skipped below.
        NodeData[] allSortedNodes = (NodeData[]) RouteSolver.getNodesByGraph().get(gId);

        if ( allSortedNodes == null ) {
            return null;
        }

        for ( NodeData node : allSortedNodes ) {
            if (node == null) {
                continue;
            }

            final RouteCoordinate coord = node.coordinate;
            if ( ((int)coord.getZIndex()) != z ) {
                continue;
            }

            boolean append = nearestNodesDistances.size() < nodesCount;

            // check if point is closer than the other nodes
            final double lat2 = coord.latitude;
            final double lng2 = coord.longitude;

            distance = sphericalUtils.sqrDistance( lat1 , lng1 , lat2 , lng2 );

            // Finds the first stored distance larger than this one; if there is none, the index
            // ends at the list size and the node is added only while the list is short of
            // nodesCount. Example with nodesCount 2 and distances [1, 4]: 3 goes in at index 1,
            // giving [1, 3, 4], then the farthest is dropped, leaving [1, 3]; a later 5 finds no
            // larger distance and the full list skips it.
            insertionIndex = 0;
            for ( double addedDistance : nearestNodesDistances) {
                if (distance < addedDistance || nearestNodes.isEmpty()) {
                    append = true;
                    break;
                }
                insertionIndex++;
            }

            if (append) {
                nearestNodesDistances.add(insertionIndex, distance);
                nearestNodes.add(insertionIndex, node);
                if (nearestNodes.size() > nodesCount) {
                    nearestNodesDistances.remove(nearestNodesDistances.size() - 1);
                    nearestNodes.remove(nearestNodes.size() - 1);
                }

            }

        }
        return nearestNodes;
    }

    /**
     * Each path node's viaEdge is the edge it was reached by, so walking from the last node down
     * to index 1 yields size minus one edges in path order, and the start node's entry is not
     * used. pathNodes must be non-null and come from the current cached solver.
     */
    @Override
    public final List<EdgeData> convertPathNodesToEdges( final List<NodeData> pathNodes ) {
        if(
                routeCache == null
                || pathNodes.isEmpty()
        ) {
            return null;
        }

        final RouteSolver solver = routeCache;
        final List<EdgeData> pathEdges;
        if ( pathNodes.size() != 0 ) {
            pathEdges = new ArrayList<>( pathNodes.size() - 1 );
            final PathNode[] states = solver.states;
            for ( int i = pathNodes.size() - 1; i != 0; i-- ) {
                pathEdges.add( 0, states[ pathNodes.get( i ).nodeId ].viaEdge );
            }
        } else {
            pathEdges = new ArrayList<>( 0 );
        }
        return pathEdges;

    }

    @Override
    public final EdgeData getClosestEdgeToPoint( final Point p, final String graphId, final List<String> toAvoid ){
        // Only edges attached to the ten nearest nodes on the point's floor are measured, so an
        // edge whose endpoints are both farther away is never returned.
        final List<NodeData> nodes = findNearestNodesFromPoint(p, graphId, 10, toAvoid);
        if (nodes == null) return null;

        EdgeData nearestEdge = null;
        double minDistance = Double.MAX_VALUE;
        for ( NodeData node : nodes ) {
            List<EdgeData> edges = node.edgesList;
            for (EdgeData edge : edges ) {
                LatLng start           = edge.getFromNode().coordinate.getLatLng();
                LatLng end             = edge.getToNode().coordinate.getLatLng();
                double distanceToPoint = PolyUtil.distanceToLine( p.getLatLng(), start, end );
                // Strict comparison keeps the first edge found on a tie.
                if (minDistance > distanceToPoint){
                    minDistance = distanceToPoint;
                    nearestEdge = edge;
                }
            }
        }

        return nearestEdge;
    }



    /**
     * Gives the point on the segment from the edge's from-node to its to-node that lies closest to
     * p.
     */
    @Override
    public final LatLng findPointEdgeProjection( final Point p, final EdgeData edge ) {
        final LatLng iLatLng    = edge.getFromNode().coordinate.getLatLng();
        final LatLng jLatLng    = edge.getToNode().coordinate.getLatLng();

        return ProjectionMath.nearestPointOnSegment( p.getLatLng() , iLatLng , jLatLng );
    }



    @Override
    public final List<NodeData> getEntryPoints( final String graphId ){
        return RouteSolver.getLabeledNodes( graphId );
    }



    /**
     * True only when the graph exists and carries path optimization data.
     */
    @Override
    public final boolean isPathOptimizationAllowedForGraphId( final String graphId ) {
        Graph graph = graphs.getGraph( graphId );
        if(graph == null ) {
            return false;
        }

        return graph.pathOptimizationData != null;
    }

    /**
     * One filter per node, so response entry i belongs to path node i. Nodes without a containing
     * room get a shared empty MPLocation to keep that alignment. On error the listener still
     * fires, with an empty list and the error.
     */
    public static void resolveRoomsForNodes( final List<NodeData> path , final OnLocationsReadyListener onDataReadyListener ) {
        final List<MPLocation> res = new ArrayList<>();
        MPLocation emptyLoc = new MPLocation();

        final List<MPFilter> f = new ArrayList<>();

        for ( NodeData node : path ) {
            LatLng ll = node.coordinate.getLatLng();
            MPQuery q = new MPQuery.Builder().build();

            // A box reaching 0.00001 degrees each way around the node, e.g. latitude 55.0 spans
            // 54.99999 to 55.00001, searched on the node's floor.
            LatLng southWest = new LatLng( ll.latitude - 0.00001, ll.longitude - 0.00001 );
            LatLng northEast = new LatLng( ll.latitude + 0.00001, ll.longitude + 0.00001 );

            MapExtend mapExtend = new MapExtend( southWest, northEast );

            MPFilter filter = new MPFilter.Builder().setMapExtend( mapExtend ).setFloorIndex( (int)node.coordinate.getZIndex() ).build();
            f.add(filter );
        }

        LocationStore store = LocationStore.getInstance();
        store.getLocationsForFilters(f, (response, error) -> {
            if (error == null) {
                for (int i = 0; i < response.size(); i++) {
                    List<MPLocation> loc = response.get(i);
                    NodeData node = path.get(i);

                    List<MPLocation> possibleRooms = new ArrayList<>();
                    for (MPLocation l : loc) {
                        boolean isInside = l.getGeometry().isInside(node.coordinate.getLatLng());

                        if (l.isLocationOfTypeRoom() && isInside) {
                            possibleRooms.add(l);
                        }
                    }

                    // Sorting by area ascending makes the smallest containing room win when rooms
                    // nest or overlap.
                    if (possibleRooms.size() > 1) {
                        Collections.sort(possibleRooms, (mpLocation, otherMpLocation) -> Double.compare(mpLocation.getGeometryArea(), otherMpLocation.getGeometryArea()));
                    }

                    if (possibleRooms.size() > 0) {
                        res.add(possibleRooms.get(0));
                    } else {
                        res.add(emptyLoc);
                    }
                }
            }
            onDataReadyListener.onLocationsReady(res, error);
        });
    }


    @Override
    public final List<EdgeData> getEdgesWithBoundingBoxOverlapping( final LatLngBounds rect, int z, String graphId ){


        // A new hittester is filled on every call with the bounding box of each graph edge whose
        // from-node lies on floor z, keyed by edge id.
        MIObjectBoundingboxHittester bboxhittester = MIObjectBoundingboxHittester.create();

        if( bboxhittester != null ){

            EdgeData[] allEdges = RouteSolver.getEdgesByGraph( graphId );

            if ( allEdges != null ) {

                for ( EdgeData edgeData : allEdges ) {
                    final NodeData   first        = edgeData.getFromNode();
                    final NodeData   second       = edgeData.getToNode();
                    final RouteCoordinate coordP    = first.coordinate;
                    final RouteCoordinate coordQ    = second.coordinate;

                    final double iZ = coordP.getZIndex();
                    coordQ.getZIndex();
                    final double iLat    = coordP.latitude;
                    final double iLng    = coordP.longitude;
                    final double jLat    = coordQ.latitude;
                    final double jLng    = coordQ.longitude;

                    final double max_lat = Math.max( iLat, jLat );
                    final double min_lat = Math.min( iLat, jLat );
                    final double max_lng = Math.max( iLng, jLng );
                    final double min_lng = Math.min( iLng, jLng );

                    // The floor comes from the from-node alone.
                    if((int)iZ == z){
                        bboxhittester.addObjectWithBoundingBox(max_lat, max_lng, min_lat, min_lng, edgeData.edgeId);
                    }
                }
            } else {
                bboxhittester = null;
            }
        }

        // Null covers a hittester that could not be created and a graph with no edge table; below,
        // a query with no overlap also gives null rather than an empty list.
        if ( bboxhittester == null ) {
            return null;
        }

        final LatLng cornerA = rect.southwest;
        final LatLng cornerB = rect.northeast;

        // Min and max are taken again so the query box is passed in the same max-then-min order as
        // the stored boxes.
        final double max_lat = Math.max( cornerB.latitude, cornerA.latitude );
        final double min_lat = Math.min( cornerB.latitude, cornerA.latitude );
        final double max_lng = Math.max( cornerB.longitude, cornerA.longitude );
        final double min_lng = Math.min( cornerB.longitude, cornerA.longitude );


        final Collection<?> hits = bboxhittester.objectsOverlappingRect(max_lat, max_lng, min_lat, min_lng);
        if( hits.isEmpty() ){
            return null;
        }

        EdgeData[] allEdges = RouteSolver.getEdgesByGraph( graphId );
        if ( allEdges == null ) {

            return null;
        }

        final List<EdgeData> overlapping = new ArrayList<>();
        // Matching edges come back in the graph's edge order.
        for ( EdgeData edgeData : allEdges ) {
            if ( hits.contains( edgeData.edgeId ) ) {
                overlapping.add( edgeData );
            }
        }
        return overlapping;
    }


    /**
     * Finds the edge nearest the start point that is not restricted and has an endpoint inside the
     * room, or null if the graph, room bounds or candidates are missing.
     */
    @Override
    public final EdgeData getClosestGraphEdgeInRoom(final MPLocation room, final String graphId, final Point startPoint, final int z, final List<String> noEntries){
        final Graph                      graph           = this.graphs.getGraph( graphId );
        if(graph == null){
            return null;
        }

        Geometry geometry = room.getGeometry();
        LatLngBounds llb = null;
        // Only geometry type codes 4 and 5 are cast, to polygon and multipolygon, to get bounds;
        // any other type yields null below.
        switch (geometry.getIType()){
            case 4:
                llb = (( PolygonGeometry) geometry ).getLatLngBounds();
                break;
            case 5:
                llb = (( MultiPolygonGeometry) geometry ).getLatLngBounds();
                break;
            default:
                break;
        }



        if(llb == null){
            return null;
        }

        // The bounding-box query narrows the candidates before the exact inside test.
        List<EdgeData> edges = getEdgesWithBoundingBoxOverlapping(llb, z, graphId) ;

        ArrayList<EdgeData> edgesInside = new ArrayList<>();

        if(edges == null){
            return null;
        }

        for ( final EdgeData edge : edges ) {

            // Edges the graph reports as restricted for noEntries are dropped.
            if ( graph.isEdgeRestricted( edge.edgeId, noEntries ) ) {
                continue;
            }
            final NodeData iNode = edge.getFromNode();
            final NodeData jNode = edge.getToNode();


            // An edge counts as inside if either endpoint lies in the room geometry, so edges
            // crossing the room's outline are kept.
            if ( iNode != null && jNode != null
                    && ( ( geometry.isInside( iNode.coordinate.getLatLng() ) )
                    || ( geometry.isInside( jNode.coordinate.getLatLng() ) ) )
                    ) {
                edgesInside.add(edge);
            }
        }



        EdgeData closest = null;
        double minDistance = Double.MAX_VALUE;

        LatLng pos  = startPoint.getLatLng();

        double gridDeltaX    = startPoint.getLat();
        double gridDeltaY    = startPoint.getLng();

        for (EdgeData edge : edgesInside){

            // Distance to the whole segment, not just to its endpoints, decides the closest edge;
            // strict less-than keeps the first one on a tie.
            double distance = PolyUtil.distanceToLine( pos, edge.getFromNode().coordinate.getLatLng(), edge.getToNode().coordinate.getLatLng() );
            if(distance < minDistance){
                closest = edge;
                minDistance = distance;
            }
        }

        return closest;

    }
}
