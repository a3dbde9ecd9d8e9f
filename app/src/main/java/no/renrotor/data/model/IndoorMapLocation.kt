/*
 * Pairs one indoor map location with its category, capacity and icon URL.
 */
package no.renrotor.data.model

import com.quadarix.mapssdk.MPLocation

data class IndoorMapLocation(
	val category: String? = null,
	val location: MPLocation,
	val isIzyMeetingRoom: Boolean,
	val capacity: Int? = null,
	var iconURL: String? = null,
)
