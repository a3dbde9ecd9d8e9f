/*
 * Holds one notification setting for a request body. Gson writes its on/off state as "1" or "0".
 */
package no.renrotor.data.remote.model.request

import com.google.gson.annotations.SerializedName

import no.renrotor.data.remote.model.response.NotificationType

data class NotificationSetting(var id: Int = 0,
                               var key: NotificationType? = null,
                               var value: State? = null) {

    val isEnabled: Boolean
        get() = value == State.ON

    fun toggleValue() {
        // Only OFF turns into ON. ON and a null value both become OFF, so a new setting toggles to
        // OFF.
        value = if (value == State.OFF) State.ON else State.OFF
    }

    enum class State(var mValue: Int) {
        @SerializedName("1")
        ON(1),
        @SerializedName("0")
        OFF(0);

        val value: Int
            get() = mValue
    }
}
