/*
 * Runs checkout for a meeting-room booking. On first UI creation it reads the gross total and a
 * MeetingBook from the extras, derives net price and VAT for display, and copies the booking into
 * a MeetingCheckoutData. Invoice references are loaded per office. createMeetingRoomOrder then
 * posts the order through the base class's payment service. A free order that comes back completed
 * or booked goes straight to the thank-you screen; any other order is handed to the base class for
 * payment. The checkout data must exist before ordering, or the order is sent with room id 0.
 */
package no.renrotor.ui.modules.meeting.checkout

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import no.renrotor.R
import no.renrotor.data.remote.model.request.InvoiceReferenceRequest
import no.renrotor.data.remote.model.request.MeetingCheckoutData
import no.renrotor.data.remote.model.request.OrderBody
import no.renrotor.data.remote.model.request.PersonalDetails
import no.renrotor.data.remote.model.response.BuildingModuleType
import no.renrotor.data.remote.model.response.InvoiceReference
import no.renrotor.data.remote.model.response.InvoiceReferenceResponse
import no.renrotor.data.remote.model.response.MeetingBook
import no.renrotor.data.remote.model.response.OrderResponse
import no.renrotor.data.remote.model.response.PaymentMethod
import no.renrotor.fcm.AppAnalytics
import no.renrotor.libs.utils.CurrencyUtils
import no.renrotor.libs.utils.StringUtils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BasePaymentViewModel

class CheckoutViewModel @Inject constructor(userManager: UserManager) : BasePaymentViewModel(userManager) {

    var meetingBook: MeetingBook? = null
    var meetingCheckoutData: MeetingCheckoutData? = null
    /**
     * Holds the id from the order response and is passed to the thank-you screen; it stays 0 until
     * an order succeeds.
     */
    var parentOrderId = 0

    /**
     * Gross total including VAT, while totalPrice below holds the same amount net of VAT.
     */
    var mTotalPrice: MutableLiveData<Double> = MutableLiveData(0.0)
    var selectedPaymentMethod: LiveData<PaymentMethod> = MutableLiveData()
    var personalDetails: PersonalDetails? = null

    var vatPercentage: MutableLiveData<Double?> = MutableLiveData()
    var totalPrice: MutableLiveData<Double?> = MutableLiveData()
    var vat: MutableLiveData<Double?> = MutableLiveData()

    var referencesList: MutableList<InvoiceReference> = ArrayList()
    var invoiceReferenceRequestList: MutableList<InvoiceReferenceRequest>? = null
    var referencesReceived = MutableLiveData<Boolean>()


    /**
     * module is assigned before the super call, so it is already set when the base setup runs.
     */
    override fun onFirsTimeUiCreate(extras: Bundle?) {
        super.module = BuildingModuleType.RENT_SPACE
        super.onFirsTimeUiCreate(extras)


        // Set synchronously with value rather than postValue so the net-price calculation a few
        // lines down can read it at once.
        this.mTotalPrice.value = extras?.getDouble("extra2_id") ?: 0.0

        acceptPaymentByInvoice = true

        meetingBook = extras?.getParcelable("item")
        vatPercentage.postValue(meetingBook?.vatPercentage?.toDouble() ?: 0.0)
        vat.postValue(meetingBook?.totalVat?.toDouble())
        // Example: a total of 1250 with totalVat 250 posts 1000; if totalVat is null, the net
        // equals the gross.
        totalPrice.postValue(
            mTotalPrice.value?.minus(meetingBook?.totalVat?.toDouble() ?: 0.0)
        )

        personalDetails = PersonalDetails(userManager.getUser())

        // Without a booking, meetingCheckoutData stays null and ordering falls back to room id 0.
        if (meetingBook != null) {
            initializeMeetingCheckoutData()
        }
    }

    private fun initializeMeetingCheckoutData() {
        meetingCheckoutData = MeetingCheckoutData()
        meetingCheckoutData?.attendees = meetingBook?.attendees ?: 0
        meetingCheckoutData?.startDate = meetingBook?.startDate
        // Copies the slots into a new list so the checkout data does not share the booking's list.
        meetingCheckoutData?.timeSlots = meetingBook?.timeSlots?.let { ArrayList(it) } ?: ArrayList()
        meetingCheckoutData?.personalDetails = personalDetails
        meetingCheckoutData?.meetingRoomId = meetingBook?.meetingRoom?.id ?: 0
        meetingCheckoutData?.meetingRoomName = meetingBook?.meetingRoom?.title
        meetingCheckoutData?.kitchen = meetingBook?.meetingRoom?.kitchen
    }

    fun getTotalPriceWithVat(context: Context): String {
        return CurrencyUtils.getLocalizedPriceWithUnit(
            context,
            mTotalPrice.value ?: 0.0,
            true
        )
    }

    /**
     * Joins the formatted total with the includes-VAT string resource as a single styled text.
     */
    fun getTotalPriceWithVatText(context: Context): CharSequence {
        return StringUtils.formatStringWithCustomStyle(
            CurrencyUtils.getLocalizedPriceWithUnit(context, mTotalPrice.value ?: 0.0, false),
            context.getString(R.string.txt_includes_vat),
            -1, true
        )
    }

    // An empty reference list from the server falls back to a single default reference
    fun getReferencesList(officeId: String) {
        execute(
            true,
            paymentRestService.getReferenceSettings(officeId),
            { response: InvoiceReferenceResponse ->
                val responseData = response.data
                this.referencesList = if (responseData.isNullOrEmpty()) {
                    mutableListOf(InvoiceReference(1))
                } else {
                    responseData as MutableList<InvoiceReference>
                }
                // Raised only after referencesList is replaced, so observers read the new list.
                referencesReceived.value = true
            }
        )
    }

    fun createMeetingRoomOrder() {
        isOrderInProcess.value = true
        // Free bookings, with a total of exactly 0.0, skip the payment-method update.
        if (mTotalPrice.value != 0.0) updatePaymentMethod(true)
        val body = OrderBody((meetingCheckoutData?.meetingRoomId ?: 0), "meeting_rooms")

        body.personalDetails = personalDetails

        meetingCheckoutData?.setRequestTimeSlots(meetingCheckoutData?.timeSlots ?: ArrayList())
        body.setMeetingCheckoutData(meetingCheckoutData)

        // The base class's request list is set only when references exist and may still be null.
        if (referencesList.isNotEmpty()) {
            referencesRequestList = invoiceReferenceRequestList
        }

        execute(
            true,
            paymentRestService.orderRentSpace(body),
            { orderResponse: OrderResponse ->
                parentOrderId = orderResponse.id
                // Example: a grandTotal of 0.0 with status "booked", in any case, skips payment;
                // 0.0 with any other status goes to the payment path.
                if (orderResponse.grandTotal == 0.0 && (orderResponse.status?.equals("COMPLETED", true) == true || orderResponse.status?.equals("BOOKED", true) == true)) {
                    navigatorHelper.navigateMeetingThankYouActivity(
                        meetingCheckoutData, parentOrderId
                    )
                } else {
                    // Stored on the base class before the order is handed on for payment.
                    this.grandTotal = orderResponse.grandTotal
                    handleOrderResponse(
                        orderResponse.orderNumber!!,
                        "source_meeting_room",
                        meetingCheckoutData,
                        null
                    )
                }
            }
        )
    }


    /**
     * The cast works because the field is created as MutableLiveData but exposed read-only.
     */
    fun setSelectedPaymentMethod(paymentMethod: PaymentMethod) {
        (this.selectedPaymentMethod as MutableLiveData).value = paymentMethod
    }


    /**
     * Analytics uses the base class's paymentMethod, not selectedPaymentMethod, and room id 0 when
     * the booking is absent.
     */
    fun onPaymentSuccess() {
        AppAnalytics.sendPaymentMethodRentSpaces(
            firebaseAnalytics, paymentMethod.value, meetingBook?.meetingRoomId ?: 0
        )
        navigatorHelper.navigateMeetingThankYouActivity(
            meetingCheckoutData, parentOrderId
        )
    }
}
