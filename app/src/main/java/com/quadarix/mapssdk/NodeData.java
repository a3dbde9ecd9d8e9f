/*
 * Holds one routing-graph node: its id, position and altitude, adjacency lists, restrictions, wait
 * time, and an entry-boundary bit set saying for which travel modes the node is an entry point.
 * Two static maps translate travel-mode numbers 0 to 3 (walking, biking, driving, transit) into
 * boundary bits, and bit 1 means an entry for any mode. Nodes are built either empty with empty
 * lists or from an MINode, and toMINode converts back, caching the result. Equality and hashing
 * use nodeId alone.
 */
package com.quadarix.mapssdk;

import com.mapspeople.micommon.MICoordinate;
import com.mapspeople.micommon.MINode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NodeData implements MPModelBase
{
    /**
     * Boundary values are bit flags: boundary 6 (2|4) marks a walking and driving entry, while 1
     * marks an entry for every mode.
     */
    static final int ANY_ENTRY_BOUNDARY = 1;
    static final int ANY_ENTRY_BOUNDARY_MASK = 1;
    static final int WALKING_ENTRY_BOUNDARY = 2;
    static final int WALKING_ENTRY_BOUNDARY_MASK = 2;

    static final int DRIVING_ENTRY_BOUNDARY = 4;
    static final int DRIVING_ENTRY_BOUNDARY_MASK = 4;

    static final int BIKING_ENTRY_BOUNDARY = 8;
    static final int BIKING_ENTRY_BOUNDARY_MASK = 8;

    static final int TRANSIT_ENTRY_BOUNDARY = 16;
    static final int TRANSIT_ENTRY_BOUNDARY_MASK = 16;

    static final HashMap<Integer,Integer> TRAVELMODE_BOUNDARY_VALUE_MAPPING = new HashMap<>();
    static final HashMap<Integer,Integer> TRAVELMODE_BOUNDARY_MASK_MAPPING = new HashMap<>();

    static
    {
        TRAVELMODE_BOUNDARY_VALUE_MAPPING.put( 0, WALKING_ENTRY_BOUNDARY );
        TRAVELMODE_BOUNDARY_VALUE_MAPPING.put( 1, BIKING_ENTRY_BOUNDARY    );
        TRAVELMODE_BOUNDARY_VALUE_MAPPING.put( 2, DRIVING_ENTRY_BOUNDARY   );
        TRAVELMODE_BOUNDARY_VALUE_MAPPING.put( 3, TRANSIT_ENTRY_BOUNDARY  );

        // Here keys 1 and 2 map to biking and driving, the same as the value mapping above.
        TRAVELMODE_BOUNDARY_MASK_MAPPING.put( 0, WALKING_ENTRY_BOUNDARY_MASK );
        TRAVELMODE_BOUNDARY_MASK_MAPPING.put( 1, BIKING_ENTRY_BOUNDARY_MASK  );
        TRAVELMODE_BOUNDARY_MASK_MAPPING.put( 2, DRIVING_ENTRY_BOUNDARY_MASK );
        TRAVELMODE_BOUNDARY_MASK_MAPPING.put( 3, TRANSIT_ENTRY_BOUNDARY_MASK );
    }

    private MINode miNode;

    public int nodeId;
    public RouteCoordinate coordinate;
    public List<Integer> toNodesIds;
    public List<Integer> viaEdgesIds;
    public List<EdgeData> edgesList;
    public List<String> restrictions;
    public int waitTime;
    /**
     * Zero means no boundary; any nonzero value is a combination of the flags above.
     */
    int boundary;
    /**
     * The name getName returns when no label exists for the requested language.
     */
    String boundaryValue;
    HashMap<String, String> labels;
    public boolean allowPathOptimization;

    public NodeData()
    {
        toNodesIds = new ArrayList<>();
        viaEdgesIds = new ArrayList<>();
        edgesList = new ArrayList<>();
        restrictions = new ArrayList<>();
    }

    /**
     * Only position, altitude, id and the path-optimization flag are copied here; the four lists
     * stay null, unlike in the no-argument constructor.
     */
    public NodeData(MINode node)
    {
        this.coordinate = new RouteCoordinate();
        this.coordinate.setLng(node.getPosition().getLng());
        this.coordinate.setLat(node.getPosition().getLat());

        this.coordinate.setZIndex(node.getAltitude() );
        this.nodeId = node.getNodeId();
        this.allowPathOptimization = node.getAllowPathOptimization();
    }

    @Deprecated
    public MINode getMINode()
    {
        // Always returns null; toMINode is the method that builds an MINode.
        return null;
    }

    /*package-private*/
    final boolean hasBoundary()
    {
        return boundary != 0;
    }


    /*package-private*/
    final boolean isEntryBoundaryForTravelMode( int transportType )
    {
        if( !hasBoundary() )
        {
            return false;
        }
        // This is exact equality, not a bit test: with boundary 6 and mode 0, mapped is 2 and the
        // result is false. A mode missing from the map yields null, and unboxing it throws
        // NullPointerException.
        int mapped = TRAVELMODE_BOUNDARY_VALUE_MAPPING.get( transportType );
        return boundary == mapped;
    }

    /*package-private*/
    final boolean isBoundaryForTravelMode( int travelModeType )
    {
        if( !hasBoundary() )
        {
            return false;
        }
        // Bit 1 makes the node a boundary for every mode without consulting the mask map.
        if( ( boundary & ANY_ENTRY_BOUNDARY_MASK ) == ANY_ENTRY_BOUNDARY_MASK )
        {
            return true;
        }
        int mask = TRAVELMODE_BOUNDARY_MASK_MAPPING.get( travelModeType );
        // Bit test: with boundary 6 and mode 0 the mask is 2, and 2 & 6 == 2, so the result is
        // true.
        return ( mask & boundary ) == mask;
    }

    /*package-private*/
    final String getLabel( String language )
    {
        if (labels != null)
            return labels.get(language);
        else
            return null;
    }

    /*package-private*/
    final boolean hasLabels()
    {
        // Entry nodes (boundaries) are the ones that carry labels in a graph.
        return hasBoundary() || labels != null;
    }

    /*package-private*/
    final String getName( String language )
    {
        String name = getLabel( language );
        // Falls back to boundaryValue when labels are absent or lack the language; the result is
        // null when both are missing.
        return name != null ? name : boundaryValue;
    }

    /*package-private*/
    final boolean isPreferredEntryFor( int travelModeType )
    {
        // Preferred entries need the boundary to equal the mode's single flag exactly.
        return isEntryBoundaryForTravelMode( travelModeType );
    }

    /*package-private*/
    final boolean isFallbackEntryFor( int travelModeType )
    {
        // Fallback entries accept any node whose bits include the mode's flag or the any-mode bit.
        return isBoundaryForTravelMode( travelModeType );
    }

    /*package-private*/
    final MINode toMINode()
    {
        // Built once from the current coordinate and then cached, so later coordinate changes are
        // not reflected; a node without a coordinate yields null.
        if( miNode == null && coordinate != null )
        {
            miNode = new MINode( new MICoordinate( coordinate.getLat(), coordinate.getLng() ), (float) coordinate.getZIndex(), nodeId, allowPathOptimization );
        }
        return miNode;
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof NodeData))
            return false;

        NodeData node = (NodeData)o;
        // Identity is nodeId alone, matching hashCode, so nodes with the same id collapse into one
        // entry in hashed collections whatever their position.
        return this.nodeId == node.nodeId;
    }

    @Override
    public int hashCode()
    {
        return nodeId;
    }
}
