package no.renrotor.data.remote.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Active door keys information.
 * @property contactMessage contact message.
 * @property contactPhone contact phone number.
 * @property doorKeys several active door keys information.
 * @see [ActiveDoorKey]
 */
@Parcelize
data class ActiveDoorKeysInfo(
    @SerializedName("contact_message") var contactMessage: String? = null,
    @SerializedName("contact_phone") var contactPhone: String? = null,
    @SerializedName("keys") var doorKeys: List<ActiveDoorKey>? = null
) : Parcelable
