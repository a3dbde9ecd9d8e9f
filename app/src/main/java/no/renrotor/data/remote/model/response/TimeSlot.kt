/*
 * Holds one start_time and end_time string pair that Gson reads from a JSON response.
 */
package no.renrotor.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class TimeSlot(
    @SerializedName("start_time")
    var startTime: String? = "",
    @SerializedName("end_time")
    var endTime: String? = ""
)
