/*
 * A single shared instance holds locations waiting for a map update, keyed by id. When
 * notifyUpdatedLocations gets a batch, it reports on the main thread the locations whose ids are
 * pending. Each reported id is removed, so a location is reported only once until it is added to
 * pendingLocations again. Without a listener, or with nothing pending, the call does nothing and
 * the pending entries stay.
 */
package com.quadarix.mapssdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Relays updates to OnWillUpdateLocationsOnMap
 */
final class LocationUpdateNotifier
{
    private static LocationUpdateNotifier instance;

    HashMap<String, MPLocation> pendingLocations;
    OnWillUpdateLocationsOnMap listener;

    private LocationUpdateNotifier()
    {
        pendingLocations = new HashMap<>();
    }

    static synchronized LocationUpdateNotifier getInstance()
    {
        if (instance == null)
        {
            instance = new LocationUpdateNotifier();
        }

        return instance;
    }

    final void notifyUpdatedLocations(List<MPLocation> updated)
    {
        if (listener == null)
        {
            return;
        }

        if (pendingLocations.size() == 0)
        {
            return;
        }

        final List<MPLocation> allLocations = new ArrayList<>(pendingLocations.size());

        // Ids in the batch that are not pending are ignored. For example, with pending {a, b} and
        // a batch of [b, c], only b is reported and a stays pending.
        for (MPLocation mpLocation : updated)
        {
            if (pendingLocations.containsKey(mpLocation.id))
            {
                allLocations.add(mpLocation);
                pendingLocations.remove(mpLocation.id);
            }
        }

        if (allLocations.size() > 0)
        {
            // The list is built before posting and is not changed after that, so the main-thread
            // callback sees exactly the matched locations.
            ThreadManager.postMain(() -> listener.willUpdateLocationsOnMap(allLocations));
        }
    }
}
