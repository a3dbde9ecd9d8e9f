/*
 * Describes one invoice reference field as Gson reads it: office, position, name, tooltip, code,
 * required flag, field type and options, with its value taken from the JSON key order_value. state
 * defaults to ReferenceState.NORMAL.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class InvoiceReference(
    var id: Int? = null,
    @SerializedName("office_id")
    var officeId: Int? = null,
    var position: Int? = null,
    var name: Name? = null,
    var tooltip: Tooltip? = null,
    var code: String? = null,
    var required: Int? = null,
    @SerializedName("field_type")
    var fieldType: String? = null,
    @SerializedName("field_options")
    var fieldOptions: List<FieldOption>? = null,
    @SerializedName("order_value")
    var value: String? = null,
    var state: ReferenceState = ReferenceState.NORMAL
) {

    /**
     * Builds a partial reference in which officeId, name, code, fieldType and value stay null.
     */
    constructor(id: Int?, position: Int?, tooltip: Tooltip,required: Int,fieldOptions: List<FieldOption>?): this(
        id = id,
        position = position,
        tooltip = tooltip,
        required = required,
        fieldOptions = fieldOptions,
        state = ReferenceState.NORMAL,
    )
    constructor(required: Int, ) : this(
        required = required,
        state = ReferenceState.NORMAL
    )
}
