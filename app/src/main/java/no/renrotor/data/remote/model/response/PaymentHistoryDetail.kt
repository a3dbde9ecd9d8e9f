/*
 * Holds one payment-history record that Gson fills from the JSON keys named in SerializedName, and
 * derives display strings and visibility flags from its nested order. Most helpers read the order
 * and its delivery option, and give an empty string or false when the order or the needed field is
 * absent, so callers can use the results directly. Several checks build on one another: the
 * cancellation amount and percent depend on shouldShowCancellationDetails, getDeliveryTime depends
 * on isDeliveryTimeAvailable, and the user getters depend on getCreatedByUser. Parcelable support
 * writes and reads the fields in one fixed order that both sides must share.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.util.Locale
import no.renrotor.data.realm.models.User
import no.renrotor.libs.utils.CollectionUtils
import no.renrotor.libs.utils.CurrencyUtils
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.convertToLocalizedPrice

class PaymentHistoryDetail() : Parcelable {
    var id: Int = 0
    @JvmField
    @SerializedName("payment_method")
    var paymentMethod: String? = null
    @JvmField
    @SerializedName("created_at")
    var createdAt: String? = null
    @JvmField
    @SerializedName("order")
    var order: PaymentHistoryOrder? = null
    @SerializedName("refund_status")
    var refundStatus:String? =null
    @SerializedName("refunded_amount")
    var refundedAmount: Double = 0.0
    @SerializedName("has_receipt")
    var hasReceipt: Boolean = false
    @SerializedName("payment_title")
    var paymentTitle:String? = null

    @SerializedName("company")
    var company: OrganizationDetails? = null
    /**
     * Without SerializedName, Gson matches this field (like id) by its own name.
     */
    var references: MutableList<PaymentHistoryInvoiceReference>? = null


    /**
     * A null order, or any status other than "cancelled" in any letter case, gives false.
     */
    fun isOrderCancelled() = if (order != null) order?.status.equals("cancelled", ignoreCase = true) else false


    /**
     * For a cancelled order, reformats order.updatedAt from the "yyyy-MM-dd HH:mm:ss" pattern to
     * "dd.MM.yyyy, HH:mm"; otherwise gives an empty string.
     */
    fun getCancellationDate() = if (!isOrderCancelled()) ""
                        else DateTimeUtils.formatUTCStringDateTime(order?.updatedAt, "yyyy-MM-dd HH:mm:ss", "dd.MM.yyyy, HH:mm")

    /**
     * All conditions must hold: the status is cancelled, the cancellation charge is above zero
     * (null counts as 0.0), and the order type is meeting_room_book or kitchens.
     */
    fun shouldShowCancellationDetails(): Boolean {
        return  order != null && order?.status.equals("cancelled", ignoreCase = true) &&
                ((order?.cancellationCharge?:0.0) > 0)&&
                (order?.orderType.equals("meeting_room_book", ignoreCase = true) ||
                        order?.orderType.equals("kitchens", ignoreCase = true))
    }

    /**
     * The order!! relies on shouldShowCancellationDetails having already required a non-null
     * order.
     */
    fun getCancellationAmount()= if(!shouldShowCancellationDetails())
         ""
    else
        convertToLocalizedPrice(order!!.cancellationCharge, true, true)

    /**
     * Only the first item is read. Its detail.chargePercent is used unless it equals 0.0, in which
     * case the item's cancellationChargePercent (or 0.0) is used. A missing detail gives an empty
     * string.
     */
    fun getCancellationPercent() :String {
        if(shouldShowCancellationDetails() && !CollectionUtils.isEmptyList(order?.items)){
            order?.items?.get(0)?.detail?.let {
                return CurrencyUtils.getVatFromDouble( if(order?.items?.get(0)?.detail?.chargePercent != 0.0)
                                            order?.items?.get(0)?.detail?.chargePercent!!
                                        else order?.items?.get(0)?.cancellationChargePercent?:0.0)
            }
        }
        return ""
    }


    /**
     * True only when the delivery option's detail has a non-empty title; the apply and let blocks
     * only guard against nulls.
     */
    fun isDeliveryMethodAvailable() : Boolean{
        order?.deliveryOption?.detail.apply {
            this?.let {
                order?.deliveryOption?.detail?.title?.let{
                    if(!TextUtils.isEmpty(order?.deliveryOption?.detail?.title)) return true
                }
            }
        }
        return false
    }

    /**
     * Both deliveryDate and deliveryTime must be non-empty; either one missing gives false.
     */
    private fun isDeliveryTimeAvailable() : Boolean{
        order?.deliveryOption?.apply {
            this?.let {
                order?.deliveryOption?.deliveryDate?.let {
                    if (!TextUtils.isEmpty(order?.deliveryOption?.deliveryDate))
                        order?.deliveryOption?.deliveryTime?.let {
                            if (!TextUtils.isEmpty(order?.deliveryOption?.deliveryTime)) return true
                        }
                }
            }
        }
        return false
    }

    /**
     * The input pattern has no separator between its date and time parts, and the output pattern
     * is "dd.MM.yyyy, HH:mm".
     */
    fun getDeliveryTime(): String =
        if(!isDeliveryTimeAvailable())  ""
        else {
            val date = order?.deliveryOption?.deliveryDate?:""
            val time =order?.deliveryOption?.deliveryTime.orEmpty()

            DateTimeUtils.convertDateTimeStringFormat(
                "yyyy-MM-ddHH:mm:ss",
                "dd.MM.yyyy, HH:mm", date, time, true
            )

        }

    fun isDeliveryPlaceAvailable() : Boolean {
        order?.deliveryOption.apply {
            this?.let {
                order?.deliveryOption?.deliveryLocation?.let {
                    if (!TextUtils.isEmpty(order?.deliveryOption?.deliveryLocation)) return true
                }
            }
        }
        return false
    }

    /**
     * A non-empty value on the first reference is enough. Otherwise the result falls back to
     * whether a delivery location is present, the same test as isDeliveryPlaceAvailable.
     */
    fun isReferenceAvailable() : Boolean {
        if(!TextUtils.isEmpty(references?.getOrNull(0)?.value)) return true
        order?.deliveryOption.apply {
            if (this == null || TextUtils.isEmpty(order?.deliveryOption?.deliveryLocation))
                return false
        }
        return true
    }


    fun isInvoicePayment() = paymentMethod?.lowercase(Locale.getDefault()).equals("invoice", ignoreCase = true)


    /**
     * Prefers order.comment, then deliveryOption.comments, and gives an empty string when neither
     * is present or the order is null.
     */
    fun getOrderComment() =  if (order == null) ""
                             else {
                                    if (!TextUtils.isEmpty(order?.comment))
                                        order?.comment.orEmpty()
                                    else {
                                        if (order?.deliveryOption == null)  ""
                                        else if (!TextUtils.isEmpty(order?.deliveryOption?.comments)) order?.deliveryOption?.comments.orEmpty()
                                        else  ""
                                    }
                               }


    fun shouldShowComment() = !(TextUtils.isEmpty(getOrderComment()))

    /**
     * Unlike shouldShowComment, this checks only order.comment and ignores delivery-option
     * comments.
     */
    fun isComment() = !TextUtils.isEmpty(order?.comment)


    fun isNewOrder() = isInvoicePayment() && (order?.status?.lowercase(Locale.ROOT).equals("new", ignoreCase = true))


    /**
     * A null order passes both order-type checks, so then only the payment method and refund
     * status decide.
     */
    fun isRefundable() = order?.orderType != "services" &&
                            order?.orderType != "menu_availability_slot" &&
                            !isInvoicePayment() &&
                            (refundStatus == null || refundStatus == "partially_refunded")


    /**
     * The user comes from getCreatedByUser. An absent user or an empty name gives an empty string.
     */
    fun getUserFirstName() = if(getCreatedByUser() == null ||
                               TextUtils.isEmpty((getCreatedByUser()!!).firstName))  ""
                             else getCreatedByUser()?.firstName.orEmpty()

    fun getUserLastName() = if(getCreatedByUser() == null ||
                              TextUtils.isEmpty((getCreatedByUser()!!).lastName))   ""
                            else getCreatedByUser()?.lastName.orEmpty()

    fun getUserEmail() = if(getCreatedByUser() == null)  ""
                        else getCreatedByUser()?.email.toString()


    /**
     * The order!! calls rely on getCreatedByUser being non-null only when the order is non-null.
     */
    fun shouldShowCreatedBy() = getCreatedByUser() != null && order!!.orderType != null &&
                                order!!.orderType.equals("kitchens", ignoreCase = true)



    /**
     * Only kitchens orders qualify. With no delivery option the result is true; with one, the
     * attendees count must be non-zero.
     */
    fun shouldShowNumberOfAttendees(): Boolean {
        return order?.orderType ?.let {
            if (it.equals("kitchens", ignoreCase = true))
                order?.deliveryOption?.let {
                    return it.attendees != 0
                } ?: true
            else false

        } ?: false
    }

    /**
     * The responsible user takes precedence over the ordering user. With no order the result is
     * null.
     */
    fun getCreatedByUser(): User? {
        order?.let {
            return if(it.responsible != null)
                order?.responsible
            else order?.user
        } ?: return null
    }

    /**
     * The write order must match the read order in the Parcel constructor exactly. The boolean is
     * written as a byte, 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(paymentMethod)
        dest.writeString(createdAt)
        dest.writeParcelable(order, flags)
        dest.writeString(refundStatus)
        dest.writeDouble(refundedAmount)
        dest.writeByte(if (hasReceipt) 1.toByte() else 0)
        dest.writeString(paymentTitle)
        dest.writeParcelable(company, flags)
        dest.writeTypedList(references)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. Any nonzero byte is read as
     * true.
     */
    protected constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        paymentMethod = parcel.readString()
        createdAt = parcel.readString()
        order = parcel.readParcelable(PaymentHistoryOrder::class.java.classLoader)
        refundStatus = parcel.readString()
        refundedAmount = parcel.readDouble()
        hasReceipt = parcel.readByte() != 0.toByte()
        paymentTitle = parcel.readString()
        company = parcel.readParcelable(OrganizationDetails::class.java.classLoader)
        references = parcel.createTypedArrayList(PaymentHistoryInvoiceReference.CREATOR)
    }

    /**
     * Android rebuilds instances from a Parcel through this CREATOR, which delegates to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<PaymentHistoryDetail> {
        override fun createFromParcel(parcel: Parcel): PaymentHistoryDetail {
            return PaymentHistoryDetail(parcel)
        }

        override fun newArray(size: Int): Array<PaymentHistoryDetail?> {
            return arrayOfNulls(size)
        }
    }


}
