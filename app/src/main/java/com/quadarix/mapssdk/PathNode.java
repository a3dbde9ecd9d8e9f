package com.quadarix.mapssdk;

/**
 * Class for the construction of a path model used by the path-finding algorithm.
 *<p>
 * Internal class.
 * <p>
 *
 */
final class PathNode {

    NodeData node;          // The node associated with this path step
    NodeData previous;      // The previous node in this path
    EdgeData viaEdge;       // The associated edge to get here
    int    edgeIndex;       // Index of edge in previous
    int    previousIndex;   // Index of previous
    int    index;           // Internal use by algorithm 
    double cost;            // The cost of this path
    boolean visited;        // Used in algorithm for checking relaxation against "other" nodes

    PathNode()
    {
        // -1 marks no edge, no previous node and no index assigned yet.
        this.edgeIndex = -1;
        this.previousIndex = -1;
        this.index = -1;
        // Marks the node as unreached; any real path cost is lower.
        this.cost = Double.MAX_VALUE;
        this.visited = false;
    }

}
