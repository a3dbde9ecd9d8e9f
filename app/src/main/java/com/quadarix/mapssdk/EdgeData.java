package com.quadarix.mapssdk;

import com.mapspeople.micommon.MIEdge;

import java.util.List;

/**
 * An edge of a routing graph: the nodes of its polyline, its length in metres, the kind of way
 * (highway), the area it lies in (context), its wait time in seconds and its restrictions.
 */
public class EdgeData
{
    public int edgeId = -1;
    public NodeData[] nodes;
    public double distance;
    public String highway;
    public String context;
    public int waittime;
    public List<String> restrictions;
    MIEdge miEdge;

    public EdgeData()
    {
    }

    /** A copy that shares the node objects but not the nodes array. */
    public EdgeData(EdgeData other)
    {
        edgeId = other.edgeId;
        nodes = other.nodes == null ? null : other.nodes.clone();
        distance = other.distance;
        highway = other.highway;
        context = other.context;
        waittime = other.waittime;
        restrictions = other.restrictions;
    }

    /** An edge out of the path optimizer: its distance comes in millimetres. */
    public EdgeData(MIEdge edge)
    {
        nodes = new NodeData[]{new NodeData(edge.getU()), new NodeData(edge.getV())};
        distance = edge.getDistance() / 1000.0;
        highway = edge.getHighway().name().toLowerCase(java.util.Locale.ROOT);
        context = edge.getContext();
        waittime = edge.getWaitTime();
        miEdge = edge;
    }

    public NodeData getFromNode()
    {
        return nodes == null || nodes.length == 0 ? null : nodes[0];
    }

    public NodeData getToNode()
    {
        return nodes == null || nodes.length == 0 ? null : nodes[nodes.length - 1];
    }

    /** The end of the edge nearer to the point. */
    final NodeData getNearestNode(Point p)
    {
        NodeData from = getFromNode(), to = getToNode();
        double dFrom = SphericalUtil.distanceTo(p.getLatLng(), from.coordinate.getLatLng());
        double dTo = SphericalUtil.distanceTo(p.getLatLng(), to.coordinate.getLatLng());
        return dFrom <= dTo ? from : to;
    }
}
