/*
 * Describes one building module parsed from JSON, with an on/off status behind isEnabled.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class BuildingModuleInfo(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: BuildingModuleType,
    @SerializedName("position")
    var position: Int,
    @SerializedName("status")
    var status: State? = null
) {

    enum class State(var mValue: Int) {
        /**
         * Gson maps the status values "1" and "0" to these constants.
         */
        @SerializedName("1")
        ON(1),

        @SerializedName("0")
        OFF(0);

        fun getValue(): Int = mValue
    }

    /**
     * A missing status counts as disabled.
     */
    val isEnabled: Boolean get() = status == State.ON
}
