/*
 * Gson payload with order type id, invoice references and booking details, all nullable and null
 * by default.
 */
package no.renrotor.data.remote.model.request

import com.google.gson.annotations.SerializedName

data class AmendBookingRequest(@SerializedName("order_type_id")var orderTypeId:Int?=null,
                               @SerializedName("references")var references:List<InvoiceReferenceRequest>?=null,
                               @SerializedName("booking_details")var bookingDetails: BookingDetailsRequest?=null)
