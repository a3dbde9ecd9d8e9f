package com.brabevel.core.management

import com.brabevel.NativeObject
import com.brabevel.core.dataaccess.models.geofence.GeofenceEvent
import com.brabevel.core.dataaccess.models.poi.Poi
import com.brabevel.core.management.models.Facility
import com.brabevel.core.util.CppSharedPtr

/**
 * Wraps the native geofence manager, which calls its listeners when the user enters or leaves a
 * facility or a trigger POI.
 */
class GeofenceManager(cppSharedPtr: CppSharedPtr) : NativeObject(cppSharedPtr) {

    interface Listener : PTRListener {
        fun onGeofenceManagerGeofenceTriggered(event: GeofenceEvent)
        fun onGeofenceManagerEnterFacility(facility: Facility)
        fun onGeofenceManagerExitFacility(facility: Facility)
        fun onGeofenceManagerEnterTriggerPoi(poi: Poi)
        fun onGeofenceManagerExitTriggerPoi(poi: Poi)
    }

    /**
     * The cast throws ClassCastException for any PTRListener that is not a GeofenceManager.Listener.
     */
    override fun addListener(ptr: CppSharedPtr, listener: PTRListener) =
            addListener0(ptr, listener as Listener)

    private external fun addListener0(nativeRef: CppSharedPtr, listener: Listener): CppSharedPtr
    override external fun removeListener0(nativeRef: CppSharedPtr, listenerWrapper: CppSharedPtr)

    companion object {
        init {
            System.loadLibrary("multiplatform")
        }
    }
}
