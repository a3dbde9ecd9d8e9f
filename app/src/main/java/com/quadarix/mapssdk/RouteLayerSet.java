package com.quadarix.mapssdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the route layers used for optimizing route paths.
 */

final class RouteLayerSet
{
    // Members
    private final RouteLayer[] layers;

    /**
     * An empty layer set makes findLayers return an empty list.
     */
    RouteLayerSet()
    {
        this.layers = new RouteLayer[0];
    }

    /**
     * The array is kept as given, not copied.
     */
    RouteLayerSet(RouteLayer[] layers)
    {
        this.layers = layers;
    }

    /**
     * Finds layer items that contain any of the supplied IDs
     * @param locationIds The location IDs to search for
     * @return List of all layer items that contains any of the location IDs
     */
    final List<RouteLayerState> findLayers(List<String> locationIds) {
        // One new RouteLayerState is added per matching layer and ID pair, in layer order.
        List<RouteLayerState> result = new ArrayList<>();
        for (RouteLayer layer : this.layers) {
            for (String locId : locationIds) {
                if (layer.locationIds.contains(locId)) {
                    result.add(new RouteLayerState(layer));
                }
            }
        }
        return result;
    }
}
