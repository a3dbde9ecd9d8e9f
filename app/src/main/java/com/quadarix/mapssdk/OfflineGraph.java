/*
 * Declares on-device routing over graph collections. setGraph supplies the graphs, and the other
 * methods work on a graph chosen by graph id. They find the nearest nodes or edges to a point,
 * find shortest node paths between points or node ids while honouring label lists for no-entry and
 * no-exit, turn node paths into edges and return entry points.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import java.util.List;

public interface OfflineGraph {
    void setGraph(GraphCollection graphs);
    List<NodeData> findShortestPathNodesFromPoints(Point p1, Point p2, String graphId, List<String> noEnters, List<String> noExits);
    List<NodeData> findShortestPathNodesFromNodes(int nodeId1, int nodeId2, String graphId, List<String> noEnters, List<String> noExits);
    int findNearestNodeFromPoint(Point p, String graphId);
    List<NodeData> findNearestNodesFromPoint(Point p, String graphId, int nodesCount, List<String> noEnterLabels);
    List<EdgeData> convertPathNodesToEdges(List<NodeData> pathNodes);
    EdgeData getClosestEdgeToPoint(Point p, String graphId, List<String> toAvoid);
    LatLng findPointEdgeProjection(Point p, EdgeData edge);
    List<NodeData> getEntryPoints(String graphId);
    boolean isPathOptimizationAllowedForGraphId(String graphId);
    List<EdgeData> getEdgesWithBoundingBoxOverlapping(LatLngBounds rect, int z, String graphId);
    EdgeData getClosestGraphEdgeInRoom(MPLocation room, String graphId, Point startPoint, int z, List<String> noEnters);
}
