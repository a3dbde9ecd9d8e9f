package com.quadarix.mapssdk;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.PriorityQueue;

/**
 * Single-source shortest paths (Dijkstra) over one graph's base nodes plus any dynamic nodes of
 * that graph. The per-graph tables are static and shared by all instances, and initialize must run
 * before a solver can produce results.
 */
final class RouteSolver {
    static final String logTag = "cr";

    // Static members.
    private static HashMap<String, NodeData[]> nodesByGraph; // Map< graph_id, NodeData[] >
    private static HashMap<String, EdgeData[]> edgesByGraph; // Map< graph_id, EdgeData[] >
    private static HashMap<String, List<NodeData>> labeledNodesByGraph; // Map< graph_id, List<NodeData> >
    /**
     * Dynamic nodes and edges are keyed by their extended index, which starts at the base graph's
     * node or edge count. initialize does not clear these maps.
     */
    private static HashMap<String, SparseArray<EdgeData>> dynamicEdges = new HashMap<>();
    private static HashMap<String, SparseArray<NodeData>> dynamicNodes = new HashMap<>();

    private static GraphCollection graphCollection;
    private static boolean initialized = false;

    /**
     * After solving, states[i] holds the best cost and predecessor of node i. Following
     * previousIndex from any reached node ends at startNode, whose previousIndex points to itself.
     */
    PathNode[] states = null;
    int startNode = -1;
    private long mark;

    RouteSolver(int startNode, String graphId, List<String> avoidTypes, List<String> restrictions) {
        GraphCollection graphCollection = RouteSolver.graphCollection;

        // On an early return states stays null and startNode stays -1, so callers have to check
        // before reading the result.
        if (!initialized || !RouteSolver.nodesByGraph.containsKey(graphId) || graphCollection == null) {
            return;
        }

        EdgeData[] edges = edgesByGraph.get(graphId);
        NodeData[] nodes = nodesByGraph.get(graphId);
        SparseArray<EdgeData> dynamicEdgesOnThisFloor = dynamicEdges.get(graphId);
        SparseArray<NodeData> dynamicNodesOnThisFloor = dynamicNodes.get(graphId);

        int baseGraphNodeCount = nodes.length;
        int baseGraphEdgeCount =  edges.length;
        // Dynamic nodes are expected at indices baseGraphNodeCount to baseGraphNodeCount + size -
        // 1. A missing key in that range leaves that slot's node null.
        int extendedNodeCount = dynamicNodesOnThisFloor == null ? baseGraphNodeCount : baseGraphNodeCount + dynamicNodesOnThisFloor.size();

        PathNode[] pathNodes = new PathNode[extendedNodeCount];

        Graph graph = graphCollection.getGraph(graphId);
        // Min-heap on accumulated cost, so the cheapest reached node is polled first; 128 is only
        // the initial capacity.
        PriorityQueue<PathNode> priorityQueue = new PriorityQueue<>(128, (thisNode, otherNode) -> Double.compare(thisNode.cost, otherNode.cost));

        this.mark = 0;

        this.states = pathNodes;
        this.startNode = startNode;

        // Routing algorithm.
        // Initialize data.

        // PathNode granularity. Set information to each node, but not to each edge.
        for (int i = 0; i < extendedNodeCount; i++)
        {
            pathNodes[i] = new PathNode();
            pathNodes[i].index = i;
            pathNodes[i].node = getNode(nodes, dynamicNodesOnThisFloor, baseGraphNodeCount, i);
        }

        // Check if steps should be avoided. State in a boolean to optimize performance.
        boolean avoidSteps = avoidTypes.contains("steps");

        // Set the start node of the path.
        PathNode startNodeState = pathNodes[startNode];
        startNodeState.cost = 0.0d;
        // A node that is its own predecessor marks where a walk back along the path has to stop.
        startNodeState.previousIndex = startNode;

        // Insert the initial node to the queue.
        priorityQueue.add(startNodeState);

        // Visiting a node marks the shortest distance to that node from the start node.
        // Start at the first node. Remember that the start node has a cost of 0 at intialization.
        for( int i = 0; i < extendedNodeCount && priorityQueue.size() != 0; i++ )
        {
            // Get next node from queue.
            PathNode polledNode = priorityQueue.poll();
            // Each node is polled at most once because visited nodes are never queued again, so
            // extendedNodeCount bounds the number of iterations.
            int currentNodeIndex = polledNode != null ? polledNode.index : -1;

            // We do not continue if there is no path leading to the destination.
            if( currentNodeIndex < 0 || pathNodes[currentNodeIndex].cost == Double.MAX_VALUE )
            {
                // The cheapest queued node is still unreached (cost Double.MAX_VALUE), so nothing
                // further can be reached either.
                break;
            }
            PathNode currentNode = pathNodes[currentNodeIndex];
            currentNode.visited = true;

            NodeData apexNode = getNode(nodes, dynamicNodesOnThisFloor, baseGraphNodeCount, currentNodeIndex);

            if( apexNode == null )
            {
                // A slot without node data is marked visited but has no neighbours to expand.
                continue;
            }

            // Get a list of the nodes that are connected to the current node.
            int toNodesSize = apexNode.toNodesIds.size();

            // Loop through all nodes that are connected to this node.
            for( int k = 0; k < toNodesSize; k++ )
            {
                // toNodesIds and viaEdgesIds are parallel lists: the k-th neighbour is reached
                // through the k-th edge.
                int nextNodeIndex = apexNode.toNodesIds.get( k );
                int viaEdgeIndex = apexNode.viaEdgesIds.get( k );

                // Only base-graph nodes and edges are checked against restrictions; dynamic ones
                // are never restricted. A restricted node stays visited for the rest of this
                // solve, so no other edge can reach it either.
                PathNode nextNode = pathNodes[nextNodeIndex];
                // A restricted node of the base graph is marked as visited, so it is never relaxed.
                if( nextNode.index < baseGraphNodeCount && graph.isNodeRestricted(nextNode.index, restrictions) ) {
                    nextNode.visited = true;
                }

                // Restricted edges of the base graph are skipped.
                if( viaEdgeIndex < baseGraphEdgeCount && graph.isEdgeRestricted(viaEdgeIndex, restrictions) ) {
                    continue;
                }

                // Retrieve the distances of the currently examined edge so we can calculate it's cost.
                double distance = viaEdgeIndex < baseGraphEdgeCount ? graph.getEdgeDistance(viaEdgeIndex) : (double) dynamicEdgesOnThisFloor.get(viaEdgeIndex).distance;

                // Get the update speed represented by the currently examined edge.
                String highway = getEdgeHighway(viaEdgeIndex, graph, baseGraphEdgeCount, dynamicEdgesOnThisFloor);

                // Cost is distance divided by the highway's speed: a distance of 10 at speed 2
                // costs 5 before penalties.
                double speed = Highway.toSpeed(getEdgeHighway(viaEdgeIndex, graph, baseGraphEdgeCount, dynamicEdgesOnThisFloor));

                // Calculate a basic cost: distance divided by speed.
                double cost = distance / (speed * 1.0d);

                // The wait time of the target node and that of the edge are summed. For dynamic
                // indices the sparse arrays must hold those keys.
                int waittime = (nextNodeIndex < baseGraphNodeCount ? graph.getNodeWaitTime(nextNodeIndex) : dynamicNodesOnThisFloor.get(nextNodeIndex).waitTime)
                        + (viaEdgeIndex < baseGraphEdgeCount ? graph.getEdgeWaitTime(viaEdgeIndex) : dynamicEdgesOnThisFloor.get(viaEdgeIndex).waittime);

                // Add a penalty for passing gates.
                String nodeType = "";
                if( nextNodeIndex < baseGraphNodeCount )
                {
                    // nodeTable.values[typeIndex] lists the type names, and the node row stores an
                    // index into that list at column typeIndex + 3. Dynamic nodes keep the empty
                    // type and get no gate penalty.
                    String[] nodeTypes = graph.nodeTable.values[graph.getNodeTypeIndex()];
                    if( nodeTypes.length > 0 )
                    {
                        nodeType = nodeTypes[graph.nodes[nextNodeIndex][graph.getNodeTypeIndex() + 3]];
                    }
                }

                // Fixed penalties in cost units: an edge costing 5 costs 7 into a gate and 25 into
                // a gateElevator.
                if (nodeType.equals("gate")) {
                    cost += 2.0d;
                } else if (nodeType.equals("gateElevator")) {
                    cost += 20.0d;
                }

                // The 300 penalty does not forbid an edge. A penalised edge is still used when
                // every alternative costs more than 300 extra.
                if( avoidSteps )
                {
                    // Add 300 to the cost of steps and ladders.
                    if( highway.equals("steps") || highway.equals("ladder") ) cost += 300.0d;
                }
                else
                {
                    // Otherwise add the same amount to wheelchair lifts and ramps.
                    if( highway.equals("wheelchairlift") || highway.equals("wheelchairramp") ) cost += 300.0d;
                }
                // Only a positive total wait time is added to the cost.
                if( waittime > 0 )
                {
                    cost += waittime;
                }

                // Relax the edge if it gives a cheaper path to an unvisited node.
                if( !nextNode.visited && nextNode.cost > currentNode.cost + cost )
                {
                    nextNode.cost = currentNode.cost + cost; // ...set the cost of the currently examined node.
                    nextNode.previousIndex = currentNodeIndex; // ...make the currently examined node (parent) point to the index of the its descendant.
                    // The predecessor's node data and the edge used are stored as well, so a path
                    // can be rebuilt without the index tables.
                    nextNode.previous = getNode(nodes, dynamicNodesOnThisFloor, baseGraphNodeCount, currentNodeIndex);
                    nextNode.edgeIndex = viaEdgeIndex;
                    nextNode.viaEdge = viaEdgeIndex < baseGraphEdgeCount ? edges[viaEdgeIndex] : dynamicEdgesOnThisFloor.get(viaEdgeIndex);

                    // remove is a linear scan. Removing and re-adding keeps a node in the queue at
                    // most once and places it by its lowered cost.
                    priorityQueue.remove(nextNode);
                    priorityQueue.add(nextNode);
                }
            }
        }
    }

    /**
     * Indices below numNodes read the base array. Others read the sparse array, which must then be
     * non-null and yields null for a key it lacks.
     */
    private static NodeData getNode(NodeData[] nodes, SparseArray<NodeData> dynamicNodeSparseArray, int numNodes, int index) {
        if (index >= numNodes) {
            return dynamicNodeSparseArray.get(index);
        }
        return nodes[index];
    }

    /**
     * Same split for edges: base edges come from the graph, dynamic ones from the sparse array,
     * which must hold the key.
     */
    private static String getEdgeHighway(int edgeIndex, Graph graph, int baseGraphNumEdges, SparseArray<EdgeData> dynamicEdgeSparseArray) {
        return edgeIndex < baseGraphNumEdges ? graph.getEdgeHighway(edgeIndex) : dynamicEdgeSparseArray.get(edgeIndex).highway;
    }

    /**
     * Rebuilds the static node, edge and labeled-node tables for every graph in gc, replacing
     * earlier ones. A null graphs array leaves all tables empty but still marks the solver
     * initialized, so every later solve returns early.
     */
    public static void initialize(GraphCollection gc)
    {
        RouteSolver.graphCollection = gc;

        Graph[] graphs = gc.graphs;
        int graphsSize = graphs != null ? graphs.length : 0;
        nodesByGraph = new HashMap<>( graphsSize );
        edgesByGraph = new HashMap<>( graphsSize );
        labeledNodesByGraph = new HashMap<>();

        if( graphs != null )
        {
            List<Graph> graphList = Collections.synchronizedList(Arrays.asList(graphs));

            for( Graph graph : graphList )
            {
                // Slots for nodes that no edge touches stay null.
                NodeData[] nodesOnGraph = new NodeData[graph.nodes.length];
                EdgeData[] edgesOnGraph = new EdgeData[graph.edges.length];
                List<NodeData> labeledNodesOnGraph = new ArrayList<>();

                final int numEdges = graph.edges.length;
                // Each edge row starts with a polyline of node indices, and every consecutive pair
                // is linked both ways through the same edge index. Example: [4, 7, 9] links 4 and
                // 7, and 7 and 9, both via this edge.
                for( int edgeIndex = 0; edgeIndex < numEdges; edgeIndex++ )
                {
                    // The indices of the nodes that compose this edge.
                    int[] edgeNodeIndices = graph.edges[edgeIndex][0];

                    EdgeData nextEdge = new EdgeData();
                    edgesOnGraph[edgeIndex] = nextEdge;

                    nextEdge.nodes = new NodeData[edgeNodeIndices.length];
                    nextEdge.edgeId = edgeIndex;

                    // The context is a lookup: edges[edgeIndex][1] holds, at the context column,
                    // an index into the edge table's context values.
                    nextEdge.context = graph.edgeTable.values[graph.getContextIndex()][graph.edges[edgeIndex][1][graph.getContextIndex()]];
                    nextEdge.restrictions = graph.getEdgeRestrictions(edgeIndex);
                    nextEdge.distance = graph.getEdgeDistance(edgeIndex);
                    nextEdge.highway = graph.getEdgeHighway(edgeIndex);
                    nextEdge.waittime = graph.getEdgeWaitTime(edgeIndex);

                    final int numEdgeNodes = edgeNodeIndices.length - 1; // Plus one is equal to the number of nodes to connect.
                    // An edge listing a single node links nothing and leaves its one-slot nodes
                    // array null.
                    for( int edgeNodeIndex = 0; edgeNodeIndex < numEdgeNodes; edgeNodeIndex++ )
                    {
                        // Get the node indices to connect.
                        final int thisNodeIndex = edgeNodeIndices[edgeNodeIndex];
                        final int nextNodeIndex = edgeNodeIndices[edgeNodeIndex+1];

                        // Create this node, and add data.
                        NodeData thisNode = nodesOnGraph[thisNodeIndex];

                        if( thisNode == null )
                        {
                            nodesOnGraph[thisNodeIndex] = thisNode = new NodeData();
                        }

                        // A node's attributes are rewritten every time one of its segments is
                        // processed. The values come from the same graph, so the result does not
                        // change.
                        thisNode.nodeId = thisNodeIndex;
                        thisNode.boundaryValue = graph.getNodeBoundaryValue(thisNodeIndex);
                        thisNode.boundary = graph.getNodeBoundary(thisNodeIndex);
                        thisNode.restrictions = graph.getNodeRestrictions(thisNodeIndex);
                        thisNode.waitTime = graph.getNodeWaitTime(thisNodeIndex);
                        thisNode.coordinate = graph.getNodeCoordinate(thisNodeIndex);
                        thisNode.allowPathOptimization = graph.isPathOptimizationAllowed(thisNodeIndex);
                        thisNode.toNodesIds.add(nextNodeIndex);
                        thisNode.viaEdgesIds.add(edgeIndex);

                        if (thisNode.hasLabels()) {
                            thisNode.labels = graph.getNodeLabels(thisNodeIndex);

                            // A node is met once per adjacent segment; this linear contains check
                            // keeps it in the labeled list only once.
                            if (!labeledNodesOnGraph.contains(thisNode)) {
                                labeledNodesOnGraph.add(thisNode);
                            }
                        }

                        edgesOnGraph[edgeIndex].nodes[edgeNodeIndex] = thisNode;

                        // Now the next node to be created.
                        NodeData nextNode = nodesOnGraph[nextNodeIndex];

                        if( nextNode == null )
                        {
                            nodesOnGraph[nextNodeIndex] = nextNode = new NodeData();
                        }

                        nextNode.nodeId = nextNodeIndex;
                        nextNode.boundaryValue = graph.getNodeBoundaryValue(nextNodeIndex);
                        nextNode.boundary = graph.getNodeBoundary(nextNodeIndex);
                        nextNode.restrictions = graph.getNodeRestrictions(nextNodeIndex);
                        nextNode.waitTime = graph.getNodeWaitTime(nextNodeIndex);
                        nextNode.coordinate = graph.getNodeCoordinate(nextNodeIndex);
                        nextNode.allowPathOptimization = graph.isPathOptimizationAllowed(nextNodeIndex);
                        nextNode.toNodesIds.add(thisNodeIndex);
                        nextNode.viaEdgesIds.add(edgeIndex);


                        if (nextNode.hasLabels()) {
                            nextNode.labels = graph.getNodeLabels(nextNodeIndex);

                            if (!labeledNodesOnGraph.contains(nextNode)) {
                                labeledNodesOnGraph.add(nextNode);
                            }
                        }

                        edgesOnGraph[edgeIndex].nodes[edgeNodeIndex+1] = nextNode;

                        // The nodes will be informed of the edges that connect them.
                        nodesOnGraph[thisNodeIndex].edgesList.add( edgesOnGraph[edgeIndex] );
                        // A middle node gets the edge once per segment it belongs to: [4, 7, 9]
                        // adds this edge to node 7's edgesList twice.
                        nodesOnGraph[nextNodeIndex].edgesList.add( edgesOnGraph[edgeIndex] );
                    }
                }
                labeledNodesByGraph.put(graph.id, labeledNodesOnGraph);
                nodesByGraph.put( graph.id, nodesOnGraph );
                edgesByGraph.put( graph.id, edgesOnGraph );
            }
        }

        // Set only after all graphs have been built.
        initialized = true;
    }

    /**
     * Returns the live map, which is null before initialize runs.
     */
    static HashMap<String, NodeData[]> getNodesByGraph()
    {
        return nodesByGraph;
    }
    /**
     * Null for an unknown graph id. Before initialize the map itself is null and this throws.
     */
    static List<NodeData> getLabeledNodes(String graphId) { return labeledNodesByGraph.get(graphId); }

    static EdgeData[] getEdgesByGraph(String graphId)
    {
        return edgesByGraph.get(graphId);
    }
}
