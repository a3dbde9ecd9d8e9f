/*
 * Holds a routing graph as Gson reads it, and answers node and edge attribute lookups without
 * unpacking the tables. A lookup finds the column by its key, reads the row's index into that
 * column and returns the value there, treating an empty string as missing. Text values are then
 * parsed into integers, comma-separated lists or language maps, with 0, an empty list or null when
 * the data is absent. Edge lengths are computed once for all edges on the first request and then
 * cached.
 */
package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * One routing graph (one venue), as the sync service sends it in compact table form.
 * <p>
 * nodeCoordinates[i] is [lat * 1e7, lng * 1e7, floor]. nodes[i] is [lat * 1e7, lng * 1e7, floor,
 * then one index per nodeTable column into that column's values]. edges[e] is [the node indices of
 * the edge's polyline, one index per edgeTable column into that column's values]. A table is its
 * column keys and, per column, the distinct values.
 */
class Graph
{
    static final class Table
    {
        @SerializedName("keys")
        String[] keys;
        @SerializedName("values")
        String[][] values;

        /**
         * Linear search; returns -1 when the key is absent or there are no keys.
         */
        final int indexOf(String key)
        {
            if (keys != null)
            {
                for (int i = 0; i < keys.length; i++)
                {
                    if (keys[i].equals(key))
                    {
                        return i;
                    }
                }
            }
            return -1;
        }
    }

    @SerializedName("graphId")
    String id;
    @SerializedName("nodeCoordinates")
    int[][] nodeCoordinates;
    @SerializedName("nodes")
    int[][] nodes;
    @SerializedName("nodeTable")
    Table nodeTable;
    @SerializedName("edges")
    int[][][] edges;
    @SerializedName("edgeTable")
    Table edgeTable;
    @SerializedName("pathOptimization")
    Object pathOptimizationData;

    /**
     * Filled for every edge at once on the first getEdgeDistance call; transient, so Gson skips
     * it.
     */
    private transient float[] edgeDistances;

    private String nodeValue(int node, String key)
    {
        int col = nodeTable == null ? -1 : nodeTable.indexOf(key);
        // A node row starts with three coordinate fields, so column col is at col + 3, and a row
        // too short for the column has no value; for example, a key in column 1 reads
        // nodes[node][4] and takes values[1] at that index.
        if (col < 0 || nodes[node].length <= col + 3)
        {
            return null;
        }
        String v = nodeTable.values[col][nodes[node][col + 3]];
        return v == null || v.isEmpty() ? null : v;
    }

    private String edgeValue(int edge, String key)
    {
        int col = edgeTable == null ? -1 : edgeTable.indexOf(key);
        // edges[e][1] holds the table indices, while edges[e][0] is the polyline.
        if (col < 0 || edges[edge][1].length <= col)
        {
            return null;
        }
        String v = edgeTable.values[col][edges[edge][1][col]];
        return v == null || v.isEmpty() ? null : v;
    }

    private static List<String> split(String v)
    {
        // No trimming is done: "a, b" gives "a" and " b".
        return v == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(v.split(",")));
    }

    private static int toInt(String v)
    {
        try
        {
            // Absent or non-numeric text gives 0, so a missing wait time reads as no wait.
            return v == null ? 0 : Integer.parseInt(v.trim());
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }

    final int getContextIndex()
    {
        // Gives -1 when there is no context column; edgeTable must be present.
        return edgeTable.indexOf("context");
    }

    final int getNodeTypeIndex()
    {
        return nodeTable.indexOf("type");
    }

    final String getEdgeHighway(int edge)
    {
        String h = edgeValue(edge, "highway");
        // An edge with no highway value counts as footway.
        return h == null ? "footway" : h;
    }

    /** Length of the edge's polyline in metres (unless the table gives one). */
    final float getEdgeDistance(int edge)
    {
        if (edgeDistances == null)
        {
            float[] d = new float[edges.length];
            for (int e = 0; e < edges.length; e++)
            {
                String given = edgeValue(e, "distance");
                if (given != null)
                {
                    // A distance given in the table is used in place of the computed polyline
                    // length.
                    d[e] = Float.parseFloat(given);
                    continue;
                }
                int[] poly = edges[e][0];
                for (int i = 1; i < poly.length; i++)
                {
                    // Adds the SphericalUtil.distanceTo result for each pair of consecutive
                    // polyline nodes, so a one-node polyline gives 0.
                    d[e] += (float) SphericalUtil.distanceTo(getNodeCoordinate(poly[i - 1]).getLatLng(), getNodeCoordinate(poly[i]).getLatLng());
                }
            }
            edgeDistances = d;
        }
        return edgeDistances[edge];
    }

    final int getEdgeWaitTime(int edge)
    {
        return toInt(edgeValue(edge, "waittime"));
    }

    final List<String> getEdgeRestrictions(int edge)
    {
        return split(edgeValue(edge, "restrictions"));
    }

    /** Whether the edge has any of the given restrictions. */
    final boolean isEdgeRestricted(int edge, List<String> restrictions)
    {
        // Asking for no restrictions means nothing is restricted; a match needs exact string
        // equality.
        if (restrictions == null || restrictions.isEmpty())
        {
            return false;
        }
        for (String r : getEdgeRestrictions(edge))
        {
            if (restrictions.contains(r))
            {
                return true;
            }
        }
        return false;
    }

    final boolean isNodeRestricted(int node, List<String> restrictions)
    {
        if (restrictions == null || restrictions.isEmpty())
        {
            return false;
        }
        for (String r : getNodeRestrictions(node))
        {
            if (restrictions.contains(r))
            {
                return true;
            }
        }
        return false;
    }

    final List<String> getNodeRestrictions(int node)
    {
        return split(nodeValue(node, "restrictions"));
    }

    final int getNodeWaitTime(int node)
    {
        return toInt(nodeValue(node, "waittime"));
    }

    /** The boundary bits of an entry node (see NodeData), 0 for other nodes. */
    final int getNodeBoundary(int node)
    {
        return toInt(nodeValue(node, "boundary"));
    }

    final String getNodeBoundaryValue(int node)
    {
        return nodeValue(node, "boundaryValue");
    }

    /** Labels as "lang:text" pairs separated by "|", e.g. "en:Main entrance|no:Hovedinngang". */
    final HashMap<String, String> getNodeLabels(int node)
    {
        String v = nodeValue(node, "labels");
        if (v == null)
        {
            // Gives null, not an empty map, when the node has no labels.
            return null;
        }
        HashMap<String, String> labels = new HashMap<>();
        for (String pair : v.split("\\|"))
        {
            int c = pair.indexOf(':');
            // c > 0 skips pairs with no colon or an empty language; everything after the first
            // colon is kept, so the text may itself contain colons.
            if (c > 0)
            {
                labels.put(pair.substring(0, c), pair.substring(c + 1));
            }
        }
        return labels;
    }

    final boolean isPathOptimizationAllowed(int node)
    {
        // Allowed unless the value is exactly "false", so a missing value allows it.
        return !"false".equals(nodeValue(node, "pathOptimization"));
    }

    final RouteCoordinate getNodeCoordinate(int node)
    {
        int[] c = nodeCoordinates[node];
        // Undoes the 1e7 scaling, so 599123456 becomes 59.9123456 degrees; the floor stays an
        // integer.
        RouteCoordinate rc = new RouteCoordinate(c[0] * 1e-7, c[1] * 1e-7, c[2]);
        // The position comes from nodeCoordinates and floorName from the nodes row, so both arrays
        // must use the same node index.
        rc.floorName = nodeValue(node, "floorName");
        return rc;
    }
}
