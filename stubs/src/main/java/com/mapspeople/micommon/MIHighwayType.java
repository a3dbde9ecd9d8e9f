// Stands in for the native MICommon core (com.mapspeople.micommon): the kind of way an edge is.
package com.mapspeople.micommon;

public enum MIHighwayType {
    FOOTWAY, RESIDENTIAL, SERVICE, RAMP, STEPS, ESCALATOR, TRAVELATOR, WHEELCHAIRRAMP, WHEELCHAIRLIFT, LADDER, ELEVATOR, UNCLASSIFIED
}
