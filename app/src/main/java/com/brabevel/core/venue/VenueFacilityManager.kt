package com.brabevel.core.venue

import com.brabevel.core.management.PTRListener
import com.brabevel.core.management.models.Facility
import com.brabevel.core.management.models.MappedBeacon
import com.brabevel.core.management.models.Venue

/**
 * Looks up the venues and facilities of the loaded content, and the beacons mapped on a level.
 */
interface VenueFacilityManager {

    interface Listener : PTRListener

    fun getFacility(facilityInternalIdentifier: Int): Facility?

    fun getFacility(facilityExternalIdentifier: String): Facility?

    fun getVenue(venueInternalIdentifier: Int): Venue?

    fun getVenue(venueExternalIdentifier: String): Venue?

    fun getVenues(): Set<Venue>

    fun getMappedBeacons(venueId: Int, facilityId: Int, levelId: Int): Set<MappedBeacon>
}
