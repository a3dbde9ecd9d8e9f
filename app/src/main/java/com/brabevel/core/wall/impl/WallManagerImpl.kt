/*
 * Reports whether a venue has wall content by passing the venue's internal identifier, together
 * with the held native handle, to a JNI function.
 */
package com.brabevel.core.wall.impl

import com.brabevel.WallManager
import com.brabevel.core.management.models.Venue
import com.brabevel.core.util.CppSharedPtr

class WallManagerImpl(private val nativeRef: CppSharedPtr) : WallManager {

    override fun hasContent(venue: Venue) =
            hasContentForVenue0(nativeRef, venue.internalIdentifier)

    private external fun hasContentForVenue0(nativeRef: CppSharedPtr, venueId: Int): Boolean

    companion object {
        init {
            System.loadLibrary("multiplatform")
        }
    }
}
