package com.brabevel.core.dataaccess.models.geofence

/**
 * A geofence that the native core has seen triggered.
 */
class GeofenceEvent
