/*
 * Wraps the graphs array read by Gson and finds one graph by its id with a linear search.
 */
package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

/**
 * The routing graphs of a solution.
 */
class GraphCollection
{
    @SerializedName("graphs")
    Graph[] graphs;

    GraphCollection()
    {
    }

    GraphCollection(Graph[] graphs)
    {
        this.graphs = graphs;
    }

    /** Null for an unknown id. */
    final Graph getGraph(String graphId)
    {
        // A null array or null id gives null, as does an id that no graph has.
        if (graphs != null && graphId != null)
        {
            for (Graph g : graphs)
            {
                if (graphId.equals(g.id))
                {
                    return g;
                }
            }
        }
        return null;
    }
}
