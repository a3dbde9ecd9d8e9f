/*
 * Forwards venue, facility and mapped-beacon lookups to native code through JNI external functions
 * and wraps each native handle that comes back in a Kotlin model. Each lookup passes this object's
 * nativeRef plus its key, wraps a non-null handle as a Facility, Venue or MappedBeacon, and hands
 * the result to NullSafeUtils.orElse with a lambda that builds a not-found message. The two set
 * getters also assert the orElse result with !!. The companion object loads the native library
 * before any external function can run.
 */
package com.brabevel.core.venue

import com.brabevel.NativeObject
import com.brabevel.NullSafeUtils
import com.brabevel.core.management.PTRListener
import com.brabevel.core.management.models.Facility
import com.brabevel.core.management.models.MappedBeacon
import com.brabevel.core.management.models.Venue
import com.brabevel.core.util.CppSharedPtr

/**
 * The native handle goes to NativeObject, and every lookup below passes the resulting nativeRef to
 * its native call.
 */
class VenueFacilityManagerImpl(cppSharedPtr: CppSharedPtr) : NativeObject(cppSharedPtr), VenueFacilityManager {

    /**
     * The listener must be a VenueFacilityManager.Listener, because any other PTRListener makes
     * the cast throw ClassCastException before native code runs. The handle comes from the ptr
     * argument, not from this object's nativeRef.
     */
    override fun addListener(ptr: CppSharedPtr, listener: PTRListener) =
            addListener0(ptr, listener as VenueFacilityManager.Listener)

    /**
     * The argument type picks the overload: getFacility(7) looks up an internal identifier and
     * getFacility("7") an external one. When native code returns null, the Facility wrap is
     * skipped and orElse gets null along with the message lambda.
     */
    override fun getFacility(facilityInternalIdentifier: Int) =
            NullSafeUtils.orElse(
                    getFacilityFromInternalIdentifier0(nativeRef, facilityInternalIdentifier)
                            ?.let { Facility(it) },
                    { "Facility with internal identifier $facilityInternalIdentifier not found" }
            )

    override fun getFacility(facilityExternalIdentifier: String) =
            NullSafeUtils.orElse(
                    getFacilityFromExternalIdentifier0(nativeRef, facilityExternalIdentifier)
                            ?.let { Facility(it) },
                    { "Facility with external identifier $facilityExternalIdentifier not found" }
            )

    override fun getVenue(venueInternalIdentifier: Int) =
            NullSafeUtils.orElse(
                    getVenueFromInternalIdentifier0(nativeRef, venueInternalIdentifier)
                            ?.let { Venue(it) },
                    { "Venue with internal identifier $venueInternalIdentifier not found" }
            )

    override fun getVenue(venueExternalIdentifier: String) =
            NullSafeUtils.orElse(
                    getVenueFromExternalIdentifier0(nativeRef, venueExternalIdentifier)
                            ?.let { Venue(it) },
                    { "Venue with external identifier $venueExternalIdentifier not found" }
            )

    /**
     * Each returned handle becomes a Venue, and the Set merges duplicates by Venue equality. If
     * orElse yields null, the !! throws NullPointerException.
     */
    override fun getVenues() =
            NullSafeUtils.orElse(
                    getVenues0(nativeRef)
                            ?.map { Venue(it) }
                            ?.toSet(),
                    { "Venues not found" }
            )!!

    /**
     * levelId goes to the native level parameter. The wrapping, the conversion to a set and the !!
     * check work as in getVenues.
     */
    override fun getMappedBeacons(venueId: Int, facilityId: Int, levelId: Int) =
            NullSafeUtils.orElse(
                    getMappedBeacons0(nativeRef, venueId, facilityId, levelId)
                            ?.map { MappedBeacon(it) }
                            ?.toSet(),
                    { "Mapped beacons not found" }
            )!!

    protected external fun addListener0(nativeRef: CppSharedPtr, listener: VenueFacilityManager.Listener): CppSharedPtr
    private external fun getVenues0(nativeRef: CppSharedPtr): Array<CppSharedPtr>?
    private external fun getVenueFromInternalIdentifier0(nativeRef: CppSharedPtr, internalIdentifier: Int): CppSharedPtr?
    private external fun getVenueFromExternalIdentifier0(nativeRef: CppSharedPtr, externalIdentifier: String): CppSharedPtr?
    private external fun getFacilityFromInternalIdentifier0(nativeRef: CppSharedPtr, facilityInternalIdentifier: Int): CppSharedPtr?
    private external fun getFacilityFromExternalIdentifier0(nativeRef: CppSharedPtr, facilityExternalIdentifier: String): CppSharedPtr?
    private external fun getMappedBeacons0(nativeRef: CppSharedPtr, venueId: Int, facilityId: Int, level: Int): Array<CppSharedPtr>?
    override external fun removeListener0(nativeRef: CppSharedPtr, listenerWrapper: CppSharedPtr)

    companion object {
        // This runs when the class is initialized, so the library is loaded before any external
        // call. If the library is missing, loadLibrary throws UnsatisfiedLinkError.
        init {
            System.loadLibrary("multiplatform")
        }
    }
}
