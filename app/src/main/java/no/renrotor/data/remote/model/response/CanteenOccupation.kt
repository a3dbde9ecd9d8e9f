/*
 * Holds canteen queue counts parsed by Gson from JSON keys; each field stays null when its key is
 * absent.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class CanteenOccupation(
    @SerializedName("no_queue_count")
    var noQueueCount: Double? = null,
    @SerializedName("little_busy_count")
    var littleBusyCount: Double? = null,
    @SerializedName("quite_busy_count")
    var quietBusyCount: Double? = null,
    @SerializedName("latest_count")
    var latestCount: Double? = null
) {
    /**
     * True only when all three band counts are present; latestCount is not checked.
     */
    fun hasPeopleCounterData() = noQueueCount != null && littleBusyCount != null && quietBusyCount != null
}
