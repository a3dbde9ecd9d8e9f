// Stands in for the native MICommon core (com.mapspeople.micommon): the status of a location source.
package com.mapspeople.micommon;

public enum MILocationSourceStatus { NOT_INITIALIZED, INITIALISING, AVAILABLE, UNAVAILABLE }
