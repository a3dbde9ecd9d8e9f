package com.brabevel

import com.brabevel.core.management.models.Venue

interface WallManager {

    /**
     * True when the venue has wall content.
     */
    fun hasContent(venue: Venue): Boolean
}
