/*
 * Shows the detail screen for one payment-history order, opened directly or through the
 * "order_status/{id}" app and web deep links. onCreate registers observers on the view model's
 * LiveData. paymentHistory fills the static labels, shouldLoadRecycler sets status and
 * cancel-button visibility and builds the item and reference lists, refundsList fills the refunds
 * section, and cancellationPolicyMessage computes the cancellation deadline and the amend button.
 * The fields currentDate, cancellationDeadline, isBeforeDeadline and
 * cancellationMessageStripeVipps are written by one observer and read by others, so what is shown
 * depends on the order in which the LiveData values emit. cancelOrder and amendOrder take a View
 * and start the cancel confirmation dialog or the amend flow.
 */
package no.renrotor.ui.modules.payment.detail

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import no.renrotor.R
import no.renrotor.data.remote.model.response.PaymentHistoryOrder
import no.renrotor.databinding.ActivityPaymentDetailBinding
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.CurrencyUtils
import no.renrotor.libs.utils.convertToLocalizedPrice
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.OrderStatusUtil
import no.renrotor.libs.utils.ReceiptType
import no.renrotor.libs.utils.StringUtils
import no.renrotor.libs.utils.hide
import no.renrotor.libs.utils.makeTitleBold
import no.renrotor.libs.utils.show
import no.renrotor.navigation.deeplink.AppDeepLink
import no.renrotor.navigation.deeplink.WebDeepLink
import no.renrotor.ui.modules.payment.detail.adapters.RefundsAdapter
import no.renrotor.ui.modules.payment.detail.adapters.RefundsListClickListener

/**
 * Both deep-link annotations use the same "order_status/{id}" pattern; when an existing instance
 * receives a new intent, onNewIntent passes its extras back to the view model.
 */
@AppDeepLink("order_status/{id}")
@WebDeepLink("order_status/{id}")
@AndroidEntryPoint
class PaymentHistoryDetailActivity : Hilt_PaymentHistoryDetailActivity(),
    RefundsListClickListener {

    /**
     * Replaced with a new adapter each time refundsList emits a non-empty list.
     */
    private var refundsAdapter: RefundsAdapter? = null
    /**
     * Created in setRecyclerView whenever the payment history has a references list.
     */
    private var paymentHistoryDetailReferenceListAdapter: PaymentHistoryDetailReferenceListAdapter? = null
    /**
     * Parsed in the cancellationPolicyMessage observer from a "yyyy-MM-dd HH:mm:ss" string; a
     * failed parse keeps the previous value.
     */
    private var cancellationDeadline: Date? = null
    /**
     * Set in toggleVisibility from the delivery time, then overwritten in cancelOrder from
     * cancellationDeadline, so its meaning depends on which ran last.
     */
    var isBeforeDeadline = false
    /**
     * Stays null until toggleVisibility runs; while it is null, every `currentDate?.before(...) ==
     * true` check evaluates to false.
     */
    private var currentDate: Date? = null
    /**
     * Holds the meeting room's cancellation policy text; toggleVisibility reads it, so it is only
     * filled there if paymentHistory emitted first.
     */
    var cancellationMessageStripeVipps = ""

    override fun setupViewBinding(inflater: LayoutInflater): ActivityPaymentDetailBinding {
        return ActivityPaymentDetailBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bottom bar button goes through close(), so it uses the same navigation as the back
        // button.
        binding.bottomBarPaymentDetails.setButtonClickListener { close() }
        binding.bottomBarPaymentDetails.apply {
            setViewColors(
                Color.BLACK,
                buildingStylesManager.colorPrimary,
                false
            )
        }
        setToolbarTitle(getString(R.string.title_payment_detail))

        // Views in this observer are only ever shown, never hidden again, so a later emission with
        // different data keeps views shown by an earlier one.
        viewModel.paymentHistory.observe(this, {
            if (it.isInvoicePayment()) binding.btnCancel.setText(R.string.txt_cancel_order)
            else binding.btnCancel.setText(R.string.txt_cash_register_cancel_order)

            binding.tvPaymentTitle.text = it.paymentTitle
            // A missing order makes the VAT and total amounts fall back to 0.0; tvTotalPriceTitle
            // and tvTotalPrice both display grandTotal.
            binding.tvTotalVat.text = CurrencyUtils.getLocalizedPriceWithUnit(viewModel.localeManager.currentLanguage, it.order?.totalVatAmount ?: 0.0, true)
            binding.tvTotalPriceTitle.text = CurrencyUtils.getLocalizedPriceWithUnit(viewModel.localeManager.currentLanguage, it.order?.grandTotal ?: 0.0, true)
            binding.tvTotalPrice.text = CurrencyUtils.getLocalizedPriceWithUnit(viewModel.localeManager.currentLanguage, it.order?.grandTotal ?: 0.0, true)
            // The refund row appears only for a positive refundedAmount, which is shown negated as
            // "- " followed by the localized price with unit.
            if (it.refundedAmount > 0.0) {
                binding.dividerRefundsList.show()
                binding.groupRefundedAmount.show()
                binding.tvRefundedAmount.text =
                    "- " + CurrencyUtils.getLocalizedPriceWithUnit(viewModel.localeManager.currentLanguage, it.refundedAmount, true)
            }
            // createdAt arrives as "yyyy-MM-dd HH:mm:ss" and is displayed as "dd.MM.yyyy HH:mm".
            binding.tvPaymentDate.makeTitleBold(getString(R.string.txt_date_colon), DateTimeUtils.formatStringDateTime(
                it.createdAt, "yyyy-MM-dd HH:mm:ss", "dd.MM.yyyy HH:mm"))
            binding.tvTransactionId.makeTitleBold(getString(R.string.txt_order_id), it.order?.orderNumber.orEmpty())

            // Meeting room bookings take the booked date and time from the first item's first
            // booked slot, and relabel the item header column as hours.
            if ("meeting_room_book" == it.order?.orderType) {
                binding.tvBookedFor.makeTitleBold(getString(R.string.txt_booked_for),
                    DateTimeUtils.formatStringDateTime(
                        it.order?.items?.get(0)?.bookedSlots?.get(0)?.date,
                        "yyyy-MM-dd",
                        "dd.MM.yyyy"
                    ))
                binding.tvBookedFor.show()

                binding.tvBookingTime.makeTitleBold(getString(R.string.txt_booking_time),
                    StringUtils.getFormattedTimeSlot(it.order?.items?.get(0)?.bookedSlots))
                binding.tvBookingTime.show()

                binding.layoutHeaderItemDetails.tvPaymentType.text = getString(R.string.txt_hours)
            }

            // Only the first character is title-cased, so "invoice" is shown as "Invoice".
            binding.tvPaymentType.makeTitleBold(getString(R.string.txt_payment_type),
                it.paymentMethod.orEmpty().replaceFirstChar { c -> c.titlecaseChar() })

            when {
                it.hasReceipt -> binding.tvSalesReceipt.show()
                else -> binding.tvSalesReceipt.hide()
            }

            // The status row is shown only for a non-null, non-empty status; toggleVisibility can
            // hide it again for non-invoice payments or "services" orders.
            it.order?.status.let { status ->
                if (status != null && status.isNotEmpty()) {
                     binding.tvPaymentStatusTitle.show()
                     binding.tvPaymentStatus.show()
                     binding.tvPaymentStatus.text = OrderStatusUtil.getOrderStatus(binding.tvPaymentStatus.context, it.order?.status).uppercase()
                }
            }

            if (it.isOrderCancelled()) {
                binding.tvCancellationDate.show()
                binding.tvCancellationDate.makeTitleBold(
                    getString(R.string.txt_cancellation_date),
                    it.getCancellationDate()
                )
            }

            // Delivery method, time, place and attendees each appear only when their own check on
            // the payment history passes, independently of one another.
            if (it.isDeliveryMethodAvailable()) {
                binding.tvDeliveryMethod.show()
                binding.tvDeliveryMethod.makeTitleBold(
                    getString(R.string.txt_delivery_method),
                    it.order?.deliveryOption?.detail?.title.orEmpty()
                )
            }

            if (it.getDeliveryTime().isNotEmpty()) {
                binding.tvDeliveryTime.show()
                binding.tvDeliveryTime.makeTitleBold(
                    getString(R.string.txt_delivery_time),
                    it.getDeliveryTime()
                )
            }

            if (it.isDeliveryPlaceAvailable()) {
                binding.tvDeliveryPlace.show()
                binding.tvDeliveryPlace.makeTitleBold(
                    getString(R.string.txt_delivery_place),
                    it.order?.deliveryOption?.deliveryLocation.orEmpty()
                )
            }

            if (it.shouldShowNumberOfAttendees()) {
                binding.tvAttendees.show()
                binding.tvAttendees.makeTitleBold(
                    getString(R.string.txt_number_attendees_title),
                    it.order?.deliveryOption?.attendees.toString()
                )
            }

            // Shows the first and last name on one line and the email on the next.
            if (it.shouldShowCreatedBy()) {
                binding.tvCreatedBy.show()
                binding.tvCreatedBy.makeTitleBold(
                    getString(R.string.txt_created_by),
                    "${it.getUserFirstName()} ${it.getUserLastName()} \n ${it.getUserEmail()}"
                )
            }

            // The same label is titled either as a cancellation reason or as a comment, depending
            // on isComment.
            if (it.shouldShowComment()) {
                binding.tvCommentTitle.show()
                binding.tvCommentTitle.let { tv ->
                    tv.makeTitleBold(
                        if (it.isComment()) getString(R.string.txt_cancellation_reason_title) else getString(
                            R.string.txt_comment
                        ),
                        it.getOrderComment()
                    )
                }
            }

            // The cancellationPolicyMessage observer fills these same fee views with its own
            // values, so whichever observer runs last decides the text.
            if (it.shouldShowCancellationDetails()) {
                binding.groupCancellationFee.show()
                binding.tvCancellationChargePercent.text = String.format(
                    getString(R.string.txt_cancel_amount),
                    it.getCancellationPercent()
                )
                binding.tvCancellationChargeValue.text = it.getCancellationAmount()
                binding.dividerCancellationFee.show()
            }

            // Meeting room bookings take their cancellation policy text from the room configuration
            if (it.order?.orderType.equals("meeting_room_book", true)) {
                // Takes the value of the first configuration whose key is
                // "msg_cancellation_policy" on the first item's meeting room, or an empty string
                // if there is none.
                cancellationMessageStripeVipps = (it?.order?.items?.get(0)?.meetingRoom?.configurations?.find { it1 -> "msg_cancellation_policy" == it1.key })
                    ?.value.orEmpty()
            }
        })

        // Reads paymentHistory's current value instead of this LiveData's payload, so it only has
        // data to work with after paymentHistory has been set.
        viewModel.shouldLoadRecycler.observe(this, {
            val paymentHistoryOrder = viewModel.paymentHistory.value?.order
            // Runs before setRecyclerView and sets currentDate, which the amend and cancel
            // decisions compare against.
            this.toggleVisibility(
                paymentHistoryOrder,
                viewModel.paymentHistory.value?.isInvoicePayment() == true
            )
            this.setRecyclerView(paymentHistoryOrder)

            // The company block is filled only when the payment history carries a company.
            viewModel.paymentHistory.value?.company?.let { company ->
                binding.tvCompanyName.text = company.name
                binding.tvCompanyAddress.text = String.format(
                    "%s: %s",
                    resources.getString(R.string.txt_address),
                    company.address
                )
                binding.tvOrganizationNumber.text =
                    String.format(
                        "%s: %s",
                        resources.getString(R.string.txt_org_no),
                        company.organizationNumber
                    )
            }
        })

        // An empty list leaves the refunds title and list hidden; the adapter receives the list
        // both through its constructor and through setList.
        viewModel.refundsList.observe(this, {
            if (it.isNotEmpty()) {
                binding.tvRefundsListTitle.show()
                binding.rvRefunds.show()
                refundsAdapter = RefundsAdapter(it, this)
                refundsAdapter?.setList(it)
                binding.rvRefunds.adapter = refundsAdapter
            }
        })

        // The payload is destructured by position into fee, date and percent; for example, a fee
        // of 150.0 and a percent of 20 give "150.0 kr" and "20%", where the price uses the raw
        // Double text rather than a localized format.
        viewModel.cancellationPolicyMessage.observe(this, { it ->
            val (cancellationFee, date, cancellationPercent) = it
            val price = "$cancellationFee kr"
            val percentage = "${cancellationPercent}%"
            // The policy message appears only for a new order with a positive fee; a null fee
            // counts as 0.0 and hides it.
            if ((viewModel.paymentHistory.value?.isNewOrder() == true) && (cancellationFee ?: 0.0) > 0.0) {
                binding.dividerTotalSum.visibility = View.VISIBLE
                binding.tvCancellationPolicyLabel.visibility = View.VISIBLE
                val cancellationMessage = String.format(
                    resources.getString(R.string.txt_payment_details_cancel_policy_message),
                    DateTimeUtils.formatStringDateTime(date, "yyyy-MM-dd HH:mm:ss", "HH:mm dd.MM.yyyy"),
                    percentage,
                    price
                )
                binding.tvCancellationPolicyMessage.text = cancellationMessage
                binding.tvCancellationPolicyMessage.show()
                binding.dividerCancellationPolicy.show()
            }

            // This parse uses the device's default time zone, whereas the refundableUntil parse in
            // toggleVisibility sets the zone from DateTimeUtils.
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                cancellationDeadline = sdf.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // For a new order, amend is shown while now is before the deadline and the order has
            // no parent. An amended order (parent id set) that is still before its delivery time
            // hides amend, shows a notice and moves the cancel button below that notice. Every
            // other case hides amend.
            if ((viewModel.paymentHistory.value?.isNewOrder() == true)) {
                if (currentDate?.before(cancellationDeadline) == true &&
                    viewModel.paymentHistory.value?.order?.parentOrderId == null
                ) {
                    binding.btnAmend.show()
                } else if ((viewModel.paymentHistory.value?.isNewOrder() == true) &&
                    viewModel.paymentHistory.value?.order?.parentOrderId != null &&
                    isBeforeDeadline
                ) {
                    binding.btnAmend.hide()
                    binding.tvEditNotAvailable.show()
                    // The layout params are changed in place and assigned back, so the button's
                    // top is constrained to the bottom of the notice.
                    binding.btnCancel.layoutParams = (binding.btnCancel.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topToBottom = binding.tvEditNotAvailable.id
                    }
                } else
                    binding.btnAmend.hide()
            } else
                binding.btnAmend.hide()

            // Re-renders the fee with this observer's values, localized with unit, replacing what
            // the paymentHistory observer wrote.
            if (viewModel.paymentHistory.value?.shouldShowCancellationDetails() == true) {
                binding.groupCancellationFee.show()
                binding.tvCancellationChargePercent.text = String.format(
                    getString(R.string.txt_cancel_amount),
                    cancellationPercent?.toString()
                )
                binding.tvCancellationChargeValue.text = (cancellationFee ?: 0.0).convertToLocalizedPrice(true, true)
            }
        })

        viewModel.showCloseButton.observe(this, {
            // The bottom bar is visible only for an explicit true; null hides it.
            binding.bottomBarPaymentDetails.apply { if (it == true) show() else hide() }
        })

        viewModel.dataFetched.observe(this, {
            // The whole details container stays hidden until dataFetched is true.
            binding.paymentDetailsContainer.visibility = if (it == true) View.VISIBLE else View.GONE
        })

        // Builds the receipt line from a bold title, a space and an underlined button label; a tap
        // anywhere on the TextView opens the sales receipt.
        val ssb = SpannableStringBuilder()
        ssb.append(getString(R.string.txt_cash_register_receipt_title), StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            .append(" ")
            .append(
                getString(R.string.txt_cash_register_sales_receipt_button_title),
                UnderlineSpan(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        binding.tvSalesReceipt.text = ssb
        binding.tvSalesReceipt.setOnClickListener {
            // An absent order falls back to id 0.
            navigatorHelper.navigateToReceiptActivity(
                viewModel.paymentHistory.value?.order?.id ?: 0,
                ReceiptType.SALES_RECEIPT
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.onFirsTimeUiCreate(intent.extras)
    }

    /**
     * Invoice payments show the status row except for "services" orders; non-invoice payments
     * always hide it.
     */
    private fun toggleVisibility(order: PaymentHistoryOrder?, isInvoiceType: Boolean) {
        if (isInvoiceType) {
            order?.let {
                if ("services" == it.orderType) {
                    binding.tvPaymentStatusTitle.hide()
                    binding.tvPaymentStatus.hide()
                } else {
                    binding.tvPaymentStatusTitle.show()
                    binding.tvPaymentStatus.show()
                }
            }
        } else
        {
            binding.tvPaymentStatusTitle.hide()
            binding.tvPaymentStatus.hide()
        }

        // Records the current time, which the amend check in the policy observer and cancelOrder
        // later compare with.
        currentDate = Date(System.currentTimeMillis())
        try {
            // Delivery time is parsed as "dd.MM.yyyy, HH:mm"; if parsing fails, isBeforeDeadline
            // keeps its previous value.
            isBeforeDeadline = currentDate?.before(
                SimpleDateFormat("dd.MM.yyyy, HH:mm").parse(viewModel.paymentHistory.value?.getDeliveryTime())
            ) == true
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // For invoice payments, cancel is shown only for a new order whose delivery time has not
        // passed; non-invoice payments are decided by the refund block below.
        if (viewModel.paymentHistory.value?.isInvoicePayment() == true) {
            if (viewModel.paymentHistory.value?.isNewOrder() == true &&
                isBeforeDeadline
            ) {
                binding.btnCancel.show()
            } else {
                binding.btnCancel.hide()
            }
        }

        // The timestamp is trimmed to milliseconds before parsing because SimpleDateFormat treats
        // S as milliseconds; ".123456Z" becomes ".123Z" instead of being read as 123456 ms, which
        // is about two minutes.
        viewModel.paymentHistory.value?.order?.refundableUntil?.let {
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
                sdf.timeZone = DateTimeUtils.getTimeZone()
                val refundableUntil = it.replace(Regex("(\\.\\d{3})\\d+"), "$1")
                val resultDate: Date = sdf.parse(refundableUntil)
                // This local variable shadows the field, so the refund check does not change the
                // field's value.
                var isBeforeDeadline = currentDate?.before(resultDate) == true
                // Cancel becomes visible only with a started user session, a refund deadline still
                // in the future and a refundable order; for meeting rooms the policy text is then
                // replaced with that deadline plus the linkified room policy.
                if (viewModel.userManager.isUserSessionStarted() && isBeforeDeadline && viewModel.paymentHistory.value?.isRefundable() == true) {
                    binding.btnCancel.show()
                    if (viewModel.paymentHistory.value?.order?.orderType.equals("meeting_room_book", true)) {
                        binding.tvCancellationPolicyMessage.text =
                            "${resources.getString(R.string.txt_cash_register_cancellation_deadline)}: " +
                                "${
                                    DateTimeUtils.formatStringDateTime(
                                        refundableUntil,
                                        "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
                                        "dd.MM.yyyy HH:mm"
                                    )
                                } " +
                                "\n ${StringUtils.linkifyHtml(cancellationMessageStripeVipps, null, null)}"
                        binding.tvCancellationPolicyLabel.show()
                        binding.tvCancellationPolicyMessage.show()
                    }
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null order leaves both lists unset. Items are filtered by the order before display, and
     * the adapter is told whether this is a menu-availability-slots order.
     */
    private fun setRecyclerView(order: PaymentHistoryOrder?) {
        order ?: return
        binding.rvPaymentRecycler.layoutManager = LinearLayoutManager(this)
        binding.rvPaymentRecycler.adapter = PaymentHistoryDetailItemAdapter(order.getFilteredItems(), order.isMenuAvailabilitySlotsOrder())

        viewModel.paymentHistory.value?.references?.let { paymentHistoryReferences ->
            if (paymentHistoryReferences.size > 1){
                binding.tvReferencesTitle.show()
            }

            paymentHistoryDetailReferenceListAdapter = PaymentHistoryDetailReferenceListAdapter()
            paymentHistoryDetailReferenceListAdapter?.setList(paymentHistoryReferences)
            binding.rvPaymentReferences.adapter = paymentHistoryDetailReferenceListAdapter
        }
    }

    /**
     * Retrying a failed request reloads the whole detail through the view model.
     */
    override fun retryNetworkRequest() {
        viewModel.fetchPaymentHistoryDetail()
    }

    override fun onBackPressed() {
        // When this activity is the root of its task, the main activity is opened instead of
        // returning to history. Otherwise payment history is opened and this screen finished.
        if (isTaskRoot) {
            navigatorHelper.navigateMainActivity()
        } else {
            navigatorHelper.navigateToPaymentHistory(false)
            finish()
        }
    }

    fun cancelOrder(view: View) {
        // Only "kitchens" orders (case-insensitive) can get the fee warning; every other type gets
        // the plain confirmation.
        if("kitchens".equals(viewModel.paymentHistory.value?.order?.orderType, true)){
            // The fee is shown without a currency unit, falling back to 0.0 when no policy message
            // has arrived.
            val message = String.format(getString(R.string.txt_cancellation_deadline_passed_will_be_charged_fee_conference_meals),
                    CurrencyUtils.getLocalizedPriceWithoutUnit(viewModel.cancellationPolicyMessage.value?.cancellationFee ?: 0.0,
                            false))
            val now = Date(System.currentTimeMillis())
            // The deadline is compared against the previously stored time before it is refreshed
            isBeforeDeadline = currentDate?.before(cancellationDeadline) == true
            currentDate = now

            // The fee dialog needs a passed deadline, an invoice payment and a fee that is not
            // exactly 0.0; a null fee counts as non-zero here.
            if (!isBeforeDeadline &&
                    !(viewModel.cancellationPolicyMessage.value?.cancellationFee == 0.0) &&
                    viewModel.paymentHistory.value?.paymentMethod == "invoice") {
                showDialogWithCancellationMessage(message)
            } else {
                showDefaultDialog()
            }
        }else
            showDefaultDialog()
    }

    fun close() {
        onBackPressed()
    }

    private fun showDefaultDialog() {
        // Untitled yes/no dialog; only "yes" has a listener, and it asks the view model to cancel
        // the order.
        AlertUtils.showAlertDialog(
            this,
            null,
            getString(R.string.txt_confirm_cancel_order),
            getString(R.string.txt_yes),
            getString(R.string.txt_no),
            buildingStylesManager.colorPrimary,
            { _, _ -> viewModel.cancelOrder() },
            null
        )
    }

    private fun showDialogWithCancellationMessage(message: String) {
        // Same actions as the plain dialog, but titled, with the fee message as its body.
        AlertUtils.showAlertDialog(
            this,
            getString(R.string.txt_confirm_cancel_order),
            message,
            getString(R.string.txt_yes),
            getString(R.string.txt_no),
            buildingStylesManager.colorPrimary,
            { _, _ -> viewModel.cancelOrder() },
            null
        )
    }

    fun amendOrder(view: View) {
        // Passes the delivery resource id (0 when missing), the current order and true to the
        // conference-meals flow.
        navigatorHelper.navigateToConferenceMealsStartActivity(
            viewModel.paymentHistory.value?.order?.deliveryOption?.detail?.resourceId ?: 0,
            viewModel.paymentHistory.value?.order,
            true
        )
    }

    override fun onRefundClicked(position: Int) {
        // Opens the return receipt for the refund at the tapped position, using id 0 when the list
        // or item is missing.
        navigatorHelper.navigateToReceiptActivity(
            viewModel.refundsList.value?.get(position)?.id ?: 0,
            ReceiptType.RETURN_RECEIPT
        )
    }

    override fun canBack()= true
}
