package com.quadarix.mapssdk;

import java.util.Locale;

/**
 * Travel modes as the graph's entry boundaries number them: 0 walking, 1 bicycling, 2 driving,
 * 3 transit.
 */
final class TravelMode
{
    private TravelMode()
    {
    }

    /** Unknown or null modes count as walking. */
    static int toVehicle(String travelMode)
    {
        if (travelMode == null)
        {
            return 0;
        }
        switch (travelMode.toUpperCase(Locale.ROOT))
        {
            case "BICYCLING":
                return 1;
            case "DRIVING":
                return 2;
            case "TRANSIT":
                return 3;
            default:
                return 0;
        }
    }
}
