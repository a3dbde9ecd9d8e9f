/*
 * Straightens a walking route with the native micommon optimizer while keeping it inside the rooms
 * it passes through and out of rooms that route layers exclude. optimizePath resolves the room for
 * each node asynchronously and orients every edge to start at its node. It then collects the layer
 * boundaries that exclude each room and groups consecutive edges into per-room segments;
 * buildPolygon turns those boundaries into holes in each segment's polygon. The flags in options
 * choose the native strategies, and every return path hands the listener either the input lists
 * unchanged or the optimized edges and nodes.
 */
package com.quadarix.mapssdk;

import com.mapspeople.micommon.MICoordinate;
import com.mapspeople.micommon.MIEdge;
import com.mapspeople.micommon.MIHighwayType;
import com.mapspeople.micommon.MINode;
import com.mapspeople.micommon.MIPath;
import com.mapspeople.micommon.MIPathOptimization;
import com.mapspeople.micommon.MIPathOptimizationStrategy;
import com.mapspeople.micommon.MIPolygon;
import com.mapspeople.micommon.MIRoomPathSegment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Contains additional path optimization logic, utilizing the native micommon library.
 * Accounts for Room objects with exclusions.
 */
final class RoutePathOptimizer
{
    // Data
    private List<RouteLayerState> cachedLayers;

    /**
     * All strategies are off by default, and in that case the native call gets an empty strategy
     * set.
     */
    OptimizationFlags options = new OptimizationFlags();
    /**
     * When true, layers come from cachedLayers instead of a lookup in the supplied layer set.
     */
    private boolean useCache = false;

    /**
     * Runs once on class load, so the native library is present before any micommon object is
     * created.
     */
    static
    {
        // Trigger native library loading
        SharedLibraryLoader.loadLibrary("micommon");
    }

    /**
     * Expects nodes.get(i) to exist for every edge index and the resolved rooms to be indexed like
     * the nodes, since edge i - 1 is paired with rooms i - 1 and i.
     */
    public final void optimizePath(final List<EdgeData> edges,
                                   final List<NodeData> nodes,
                                   final RouteLayerSet layerSet,
                                   boolean shouldOptimize,
                                   final OnPathOptimizationDoneHandler listener)
    {
        if(!shouldOptimize)
        {
            listener.onPathOptimizationDone(edges, nodes);
            return;
        }

        // Find Polygons for Edge nodes
        GraphRouter.resolveRoomsForNodes(nodes, (rooms, error) ->
        {
            // Without resolved rooms the input lists are handed back unoptimized.
            if (error != null || rooms == null)
            {
                listener.onPathOptimizationDone(edges, nodes);
                return;
            }
            // Make list of edges, potentially inversing the start/end node to ensure
            // the edge starts in the nodes[i] node
            List<EdgeData> orientedEdges = new ArrayList<>();
            for(int i=0; i < edges.size(); i++)
            {
                EdgeData edge = edges.get(i);
                // Example: edge A to B with nodes [B, A] is copied and flipped to B to A; the
                // caller's EdgeData is left unchanged.
                if (nodes.get(i).equals(edge.getToNode()))
                {
                    EdgeData e = new EdgeData(edge);
                    e.nodes = new NodeData[]{e.getToNode(), e.getFromNode()};
                    orientedEdges.add(e);
                }
                else
                {
                    orientedEdges.add(edge);
                }
            }

            // Find the layers that contain any of the room/location IDs
            List<String> roomIds = new ArrayList<>();
            for(MPLocation location : rooms)
            {
                roomIds.add(location.getId());
            }
            // Duplicate room ids are removed so one room does not add the same layer states again;
            // order is lost, and findLayers does not depend on it.
            Set<String> distinctIds = new HashSet<>(roomIds);
            roomIds = new ArrayList<>(distinctIds);
            List<RouteLayerState> layerStates = useCache ? cachedLayers : layerSet.findLayers(roomIds);

            // Find layers that excludes any of the rooms found on the edges
            HashMap<String, List<PolygonGeometry>> roomBlockers = new HashMap<>();
            // Maps each excluded room id to the boundaries of every layer that excludes it; a room
            // named by two layers gets two boundaries.
            for (RouteLayerState routeLayerState : layerStates)
            {
                for (String excludedId : routeLayerState.excludedIds)
                {
                    ArrayList<PolygonGeometry> list = new ArrayList<>();
                    if (!roomBlockers.containsKey(excludedId))
                    {
                        roomBlockers.put(excludedId, list);
                    }
                    List<PolygonGeometry> l = roomBlockers.get(excludedId);
                    l.add(routeLayerState.boundary);
                    roomBlockers.put(excludedId, l);
                }
            }

            // Walking rooms [R1, R1, R2, R2]: i = 1 keeps edge 0 pending, i = 2 closes edges 0 and
            // 1 as an R1 segment, and i = 3 closes edge 2 as an R2 segment because it is the last
            // step.
            ArrayList<MIRoomPathSegment> path = new ArrayList<>();
            ArrayList<MIEdge> edgeList = new ArrayList<>();

            // Build up path segments
            for (int i = 1; i < rooms.size(); ++i)
            {
                MPLocation prev = rooms.get(i - 1);
                MPLocation current = rooms.get(i);

                EdgeData edge = orientedEdges.get(i - 1);

                // The native edge is built only once and stored on the EdgeData, so later passes
                // over the same object reuse it.
                if (edge.miEdge == null)
                {
                    // Build the native edge from the edge data
                    int recalcDistance = (int) (edge.distance * 1000);
                    MINode u = edge.getFromNode().toMINode();
                    MINode v = edge.getToNode().toMINode();
                    MIHighwayType highway;

                    // Matching is case-insensitive with the root locale, so it does not depend on
                    // the device language; any unlisted value becomes UNCLASSIFIED.
                    switch (edge.highway.toLowerCase(Locale.ROOT))
                    {
                        case "footway":
                            highway = MIHighwayType.FOOTWAY;
                            break;
                        case "residential":
                            highway = MIHighwayType.RESIDENTIAL;
                            break;
                        case "service":
                            highway = MIHighwayType.SERVICE;
                            break;
                        case "ramp":
                            highway = MIHighwayType.RAMP;
                            break;
                        case "steps":
                            highway = MIHighwayType.STEPS;
                            break;
                        case "escalator":
                            highway = MIHighwayType.ESCALATOR;
                            break;
                        case "travelator":
                            highway = MIHighwayType.TRAVELATOR;
                            break;
                        case "wheelchairramp":
                            highway = MIHighwayType.WHEELCHAIRRAMP;
                            break;
                        case "wheelchairlift":
                            highway = MIHighwayType.WHEELCHAIRLIFT;
                            break;
                        case "ladder":
                            highway = MIHighwayType.LADDER;
                            break;

                        case "unclassified":
                        default:
                            highway = MIHighwayType.UNCLASSIFIED;
                            break;
                    }

                    // Distance is scaled by 1000 and truncated for the native int, so 2.5 becomes
                    // 2500.
                    edge.miEdge = new MIEdge(u, v, highway, recalcDistance, edge.context, edge.waittime);
                }

                edgeList.add(edge.miEdge);

                // Rooms are compared by reference, so two separate objects for the same room still
                // start a new segment. The current edge joins the previous room's segment, which
                // uses that room's polygon and blockers.
                if (prev != current)
                {
                    // Reached the end of a room/location, build up path segment
                    MIPolygon p = buildPolygon((PolygonGeometry) rooms.get(i - 1).getGeometry(), roomBlockers.get(prev.getId()));
                    path.add(new MIRoomPathSegment(p, edgeList));
                    edgeList = new ArrayList<>();
                }
                else if (i == rooms.size() - 1)
                {
                    // Close final path segment
                    MIPolygon p = buildPolygon((PolygonGeometry) rooms.get(i - 1).getGeometry(), roomBlockers.get(prev.getId()));
                    // If the final pair changes room, the last edge was already closed into the
                    // previous room's segment above, and no segment is built for the last room
                    // alone.
                    path.add(new MIRoomPathSegment(p, edgeList));
                }
            }
            MIPathOptimization pathOptimizer = MIPathOptimization.create();

            // Starts empty; each enabled flag adds its matching native strategy.
            EnumSet<MIPathOptimizationStrategy> strategies = EnumSet.noneOf(MIPathOptimizationStrategy.class);
            if (options.lineOfSight)
            {
                strategies.add(MIPathOptimizationStrategy.LINEOFSIGHT);
            }
            if (options.alwaysOptimize)
            {
                strategies.add(MIPathOptimizationStrategy.ALWAYSOPTIMIZE);
            }
            if (options.overshootPrevention)
            {
                strategies.add(MIPathOptimizationStrategy.OVERSHOOTPREVENTION);
            }

            // Run the native optimization
            List<MIEdge> optimizationResult = pathOptimizer.optimizePathEx(path, strategies, 1.f);
            // A missing or empty result falls back to the original, unoptimized lists.
            if (optimizationResult == null || optimizationResult.isEmpty())
            {
                listener.onPathOptimizationDone(edges, nodes);
                return;
            }

            // Build up optimized nodes and edges
            List<EdgeData> newEdges = new ArrayList<>(optimizationResult.size());
            // One more node than edges: each edge contributes its start node, and the end node of
            // the last edge is appended after the loop, so 3 edges give 4 nodes.
            List<NodeData> newNodes = new ArrayList<>(optimizationResult.size() + 1);

            for (MIEdge e : optimizationResult)
            {
                EdgeData newEdge = new EdgeData(e);
                NodeData newNode = new NodeData(e.getU());
                newEdges.add(newEdge);
                newNodes.add(newNode);
            }
            newNodes.add(new NodeData(optimizationResult.get(optimizationResult.size() - 1).getV()));
            listener.onPathOptimizationDone(newEdges, newNodes);
        });
    }

    /**
     * Without a room polygon, an empty outer ring is used. Each excluded boundary's outer ring is
     * reversed and added as an inner ring, so each hole winds opposite to how that boundary is
     * stored.
     */
    private static MIPolygon buildPolygon(PolygonGeometry polygon, List<PolygonGeometry> excludedRooms)
    {
        MIPolygon p;
        if (null != polygon)
        {
            p = polygon.getMIPolygon();
        }
        else
        {
            MIPath outerRing = new MIPath(new ArrayList<>());
            ArrayList<MIPath> innerRings = new ArrayList<>();
            p = new MIPolygon(outerRing, innerRings);
        }

        if (null != excludedRooms && excludedRooms.size() != 0)
        {
            ArrayList<MIPath> mergedInnerRings = p.getInnerRings();

            for (PolygonGeometry excludedPolygon : excludedRooms)
            {
                // Reverse the rings when adding inner rings
                ArrayList<MICoordinate> innerRingCoordinates = excludedPolygon.getMIPolygon().getOuterRing().getCoordinates();
                Collections.reverse(innerRingCoordinates);
                MIPath path = new MIPath(innerRingCoordinates);
                mergedInnerRings.add(path);
            }
            return new MIPolygon(p.getOuterRing(), mergedInnerRings);
        }

        return p;
    }

    static final class OptimizationFlags
    {
        boolean lineOfSight = false;
        boolean alwaysOptimize = false;
        boolean overshootPrevention = false;

        public OptimizationFlags()
        {
        }

        /**
         * The byte argument is not read; this constructor turns on all three strategies.
         */
        public OptimizationFlags(byte defaultForIndoorRunning)
        {
            this.overshootPrevention = true;
            this.alwaysOptimize = true;
            this.lineOfSight = true;
        }
    }
}
