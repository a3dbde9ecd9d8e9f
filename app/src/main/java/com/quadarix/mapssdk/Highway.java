/*
 * Turns a way's highway tag into a travel speed in metres per second through a fixed table.
 */
package com.quadarix.mapssdk;

import java.util.Locale;

/**
 * Travel speeds (metres per second) on the kinds of ways a graph edge can be.
 */
final class Highway
{
    private Highway()
    {
    }

    static double toSpeed(String highway)
    {
        if (highway == null)
        {
            return 1.4;
        }
        // Lowercasing with Locale.ROOT makes "Escalator" match and return 0.75; null, residential,
        // service and any unknown tag all give 1.4.
        switch (highway.toLowerCase(Locale.ROOT))
        {
            case "steps":
            case "ladder":
                return 0.5;
            case "elevator":
            case "wheelchairlift":
                return 0.4;
            case "escalator":
                return 0.75;
            case "travelator":
                return 2.0;
            case "ramp":
            case "wheelchairramp":
                return 1.1;
            case "residential":
            case "service":
                return 1.4;
            default:
                return 1.4;
        }
    }
}
