/*
 * Callback receiving the edge and node lists when path optimization is done.
 */
package com.quadarix.mapssdk;

import java.util.List;

public interface OnPathOptimizationDoneHandler {
    void onPathOptimizationDone(List<EdgeData> edges, List<NodeData> nodes);
}
