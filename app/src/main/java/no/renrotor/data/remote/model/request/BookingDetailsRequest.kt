/*
 * Booking date, attendee count and chosen hour slots, each of which may be null.
 */
package no.renrotor.data.remote.model.request

import no.renrotor.data.remote.model.response.Hour

data class BookingDetailsRequest(var date:String?=null,var attendees:Int?=null,var slots:List<Hour>?=null)
