/*
 * Request body that wraps a list of preorder statuses under the "preorders" key.
 */
package no.renrotor.data.remote.model.request

import com.google.gson.annotations.SerializedName

import no.renrotor.data.model.preorder.PreorderStatus

class PreorderBody(
        @SerializedName("preorders")
        var preorders: List<PreorderStatus>? = null)
