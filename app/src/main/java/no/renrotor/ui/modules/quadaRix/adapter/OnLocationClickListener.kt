package no.renrotor.ui.modules.quadaRix.adapter

import no.renrotor.data.model.IndoorMapLocation

interface OnLocationClickListener {
    /**
     * Both callbacks receive the row's location alongside the row position.
     */
    fun onLocationClick(locations: IndoorMapLocation, position: Int)
    fun onBookMeetingRoomClick(location: IndoorMapLocation, position: Int)
}
