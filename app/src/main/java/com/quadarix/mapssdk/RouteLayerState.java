/*
 * Snapshots a route layer's id, boundary and excluded id list, holding the same list reference
 * rather than a copy.
 */
package com.quadarix.mapssdk;

import java.util.List;

final class RouteLayerState {

    final PolygonGeometry boundary;
    final List<String> excludedIds;
    private final String layerId;

    RouteLayerState( final RouteLayer layer ) {
        layerId = layer.id;
        this.boundary = layer.boundary;
        this.excludedIds = layer.excludedIds;

    }



}
