/*
 * Pairs a building with a contact list response so both can be passed on as one value.
 */
package no.renrotor.data.remote.model.response.zipResponseModels

import no.renrotor.data.remote.model.response.Building
import no.renrotor.data.remote.model.response.ContactListResponseBody

data class BuildingInfoZip(
    var building: Building,
    var contactListResponseBody: ContactListResponseBody
)
