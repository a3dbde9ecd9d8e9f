// Stands in for the native MICommon core (com.mapspeople.micommon): the status of a location or group.
package com.mapspeople.micommon;

public enum MILocationStatus { ACTIVE, SEARCHABLE }
