package com.quadarix.mapssdk;

/**
 * Names the turn made at a route point from the change of bearing (0 to 360, clockwise).
 */
final class Maneuver
{
    private Maneuver()
    {
    }

    static String getManeuver(float angle)
    {
        float a = ((angle % 360) + 360) % 360;
        if (a < 20 || a > 340) return "straight";
        if (a < 60) return "turn-slight-right";
        if (a < 120) return "turn-right";
        if (a < 170) return "turn-sharp-right";
        if (a <= 190) return "uturn";
        if (a < 240) return "turn-sharp-left";
        if (a < 300) return "turn-left";
        return "turn-slight-left";
    }
}
