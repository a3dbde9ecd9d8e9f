package com.quadarix.mapssdk;

/**
 * A way into the graph (an entrance node) for some travel mode.
 */
public class EntryPoint
{
    final int nodeId;
    final String name;
    final int boundary;
    final Point point;

    EntryPoint(int nodeId, String name, int boundary, Point point)
    {
        this.nodeId = nodeId;
        this.name = name;
        this.boundary = boundary;
        this.point = point;
    }

    public String getName()
    {
        return name;
    }

    public Point getPoint()
    {
        return point;
    }
}
