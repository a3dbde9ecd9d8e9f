package no.renrotor.data.remote.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Active door key information.
 * @property keyId active door key id.
 * @property orderId order id for the active door key.
 * @property userId user id the key belongs to.
 * @property validFrom start of the key validity.
 * @property validTo end of the key validity.
 * @property value door key value.
 */
@Parcelize
data class ActiveDoorKey(
    @SerializedName("id") var keyId: String? = null,
    @SerializedName("order_id") var orderId: String? = null,
    @SerializedName("user_id") var userId: String? = null,
    @SerializedName("valid_from") var validFrom: String? = null,
    @SerializedName("valid_to") var validTo: String? = null,
    @SerializedName("value") var value: String? = null
) : Parcelable
