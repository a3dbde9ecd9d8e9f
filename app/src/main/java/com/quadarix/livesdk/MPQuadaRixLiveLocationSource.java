// Stands in for the live-data SDK's location source (com.quadarix.livesdk): it builds on the map
// SDK's own location source, so it lives beside the SDK here instead of in stubs/.
package com.quadarix.livesdk;

import com.quadarix.mapssdk.MPQuadaRixLocationSource;

/**
 * The QuadaRix location source; the live data itself reaches the locations through
 * LiveDataManager.
 */
public class MPQuadaRixLiveLocationSource extends MPQuadaRixLocationSource
{
    public MPQuadaRixLiveLocationSource()
    {
        super();
    }
}
