/*
 * Wraps the invoice reference list that Gson reads from the JSON key data.
 */
package no.renrotor.data.remote.model.response

data class InvoiceReferenceResponse(
    var data: List<InvoiceReference>? = null
)
