/*
 * Shows one booked meeting room and lets the user cancel it, amend it, order conference meals or
 * open doors. onCreate sets up observers on the view model's live data. Payment history fills the
 * header, date, duration, attendees and cancellation text. The cancellation details, door key and
 * conference meal streams turn screen blocks on and off. The fields isInvoice and
 * cancellationDeadline carry state between observers and click handlers, so some results depend on
 * which stream emitted first. Every cancel dialog's yes button calls cancelOrder.
 */
package no.renrotor.ui.modules.meeting.booked

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import no.renrotor.data.remote.model.response.ActiveDoorKey
import no.renrotor.data.remote.model.response.ActiveDoorKeysInfo
import no.renrotor.data.remote.model.response.Language
import no.renrotor.data.remote.model.response.PaymentHistory
import no.renrotor.databinding.ActivityBookedMeetingRoomDetailBinding
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.CollectionUtils
import no.renrotor.libs.utils.CurrencyUtils
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.LocaleManager
import no.renrotor.libs.utils.StringUtils
import no.renrotor.libs.utils.Utils
import no.renrotor.libs.utils.hide
import no.renrotor.libs.utils.setPrimaryColorTintForIcons
import no.renrotor.libs.utils.setPrimaryTextColor
import no.renrotor.libs.utils.setPrimaryTintForButtons
import no.renrotor.libs.utils.show
import no.renrotor.navigation.Navigator
import no.renrotor.navigation.deeplink.AppDeepLink
import no.renrotor.navigation.deeplink.WebDeepLink
import no.renrotor.ui.modules.main.MainActivity

/**
 * The same "meeting_room/{id}" path is registered both as an app deep link and as a web deep link.
 */
@AndroidEntryPoint
@AppDeepLink("meeting_room/{id}")
@WebDeepLink("meeting_room/{id}")
class BookedMeetingRoomDetailActivity :
    Hilt_BookedMeetingRoomDetailActivity() {

    /**
     * Supplies the generated binding, and every binding.* reference in this class goes through it.
     */
    override fun setupViewBinding(inflater: LayoutInflater) =
        ActivityBookedMeetingRoomDetailBinding.inflate(inflater)

    /**
     * Injected by Hilt. It is used only in onBackPressed to start MainActivity when this screen is
     * the root of its task.
     */
    @Inject
    lateinit var navigator: Navigator

    /**
     * Set from the payment method each time payment history arrives with a payment. It picks where
     * the cancellation policy text comes from, whether amend visibility is computed and which
     * dialogs onCancelClicked shows.
     */
    private var isInvoice = false

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(getString(no.renrotor.R.string.txt_booking_details))

        // Most of the screen is rebuilt here each time the payment history emits.
        viewModel.paymentHistory.observe(this) { paymentHistory ->
            if (paymentHistory.payment != null) {
                // When payment is null this line is skipped, and isInvoice keeps whatever value it
                // had before.
                isInvoice = paymentHistory.payment?.paymentMethod == "invoice"
                if (!isInvoice) {
                    // For non-invoice payments the policy text is the HTML value of the
                    // "msg_cancellation_policy" configuration on the first item's meeting room.
                    // When that entry is missing, linkifyHtml gets null.
                    binding.tvCancellationPolicyMessage.text = StringUtils.linkifyHtml(
                        paymentHistory.items?.firstOrNull()
                            ?.meetingRoom?.configurations?.find { it.key == "msg_cancellation_policy" }?.value,
                        null,
                        null
                    )
                }
            }

            updateUI(paymentHistory)

            // The meals block is hidden only if the booking is cancelled and the cancellation
            // details already loaded report an empty child order list. If those details have not
            // arrived yet, the comparison with true fails and the block stays as it is.
            if (paymentHistory?.status == "CANCELLED" && viewModel.cancellationDetails.value?.childOrders?.isEmpty() == true) {
                binding.groupConferenceMeals.hide()
            }

            binding.tvMeetingRoomTitle.text = paymentHistory.items?.firstOrNull()?.title
            binding.tvMeetingRoomCategory.text =
                paymentHistory.items?.firstOrNull()?.detail?.categories?.get(0)?.name

            // The cancellation reason title appears only when a comment exists. The reason text is
            // set either way.
            binding.tvCancellationReasonTitle.visibility =
                if (paymentHistory.comment.isNullOrEmpty()) GONE else VISIBLE
            binding.tvCancellationReason.text = paymentHistory.comment
        }
        // Shows or hides the meals divider and group together, so the two always match.
        viewModel.conferenceMealsAvailable.observe(this) {
            binding.dividerConferenceMeals.visibility = if (it) VISIBLE else GONE
            binding.groupConferenceMeals.visibility = if (it) VISIBLE else GONE
        }
        // The value itself is ignored; each emission only triggers a fresh visibility check.
        viewModel.shouldManageCanceledUiVisibility.observe(this) {
            manageCancelledVisibility()
        }
        binding.btnOrderFood.setOnClickListener {
            viewModel.onOrderButtonClick()
        }

        // Destructuring drops the first component and takes the deadline and fee percent by
        // position, so this depends on the declaration order of the data class.
        viewModel.cancellationDetails.observe(this, { cancellationDetails ->
            val (_, cancellationDeadline, cancellationFeePercent) = cancellationDetails
            // Builds the invoice policy message. The deadline is reordered from "yyyy-MM-dd
            // HH:mm:ss" to "HH:mm dd.MM.yyyy", which drops the seconds. The fee is followed by a
            // currency word: a fee of 0.0 is used when it is null, and the word is "NOK" or "kr".
            val formattedDeadline = String.format(
                resources.getString(no.renrotor.R.string.txt_cancellation_message),
                DateTimeUtils.formatStringDateTime(
                    cancellationDeadline,
                    "yyyy-MM-dd HH:mm:ss",
                    "HH:mm dd.MM.yyyy"
                ),
                cancellationFeePercent.toString(),
                "${
                    CurrencyUtils.getLocalizedPriceWithoutUnit(
                        viewModel.cancellationDetails.value?.cancellationFee ?: 0.0,
                        false
                    )
                } ${getCurrencyForCancellationPolicyMessage()}"
            )

            // Reads isInvoice as last set by the payment history observer. The text is written
            // only if an invoice payment has already arrived.
            if (isInvoice) {
                binding.tvCancellationPolicyMessage.text = formattedDeadline
            }

            // The amend button's state, and the cancellationDeadline field that other handlers
            // read, are computed only for invoice or free bookings.
            if (isInvoice || viewModel.isFreeMeetingRoom()) {
                manageAmendVisibility()
            }
        })
        // Only a true value changes anything. A later false does not restore the order button or
        // the hidden views.
        viewModel.isConferenceMealsBlockExpandable.observe(this) { isExpandable ->
            if (isExpandable) {
                binding.tvCancelAvailableOnlyForBackUsers.show()
                binding.btnOrderFood.hide()
                binding.ivInfoConfMeals.show()
                binding.tvConfMealsMessage.text = viewModel.conferenceMealsMessage.value
            }
        }
        // Shows a reminder with only a confirm button, tinted with the building's primary color.
        viewModel.shouldShowReminderDialog.observe(this) { shouldShowReminderDialog ->
            if (shouldShowReminderDialog) {
                AlertUtils.showConfirmDialog(
                    this,
                    null,
                    getString(no.renrotor.R.string.amend_conf_meals_order_reminder),
                    buttonTextColor = buildingStylesManager.colorPrimary,
                )
            }
        }
        // Needs at least one item and a detail on the first item. The contact data comes from that
        // detail, and the key list always holds exactly one entry: the active key, or a default
        // ActiveDoorKey when there is none.
        binding.btnOpenDoors.setOnClickListener {
            if (viewModel.paymentHistory.value != null && !CollectionUtils.isEmptyList(viewModel.paymentHistory.value?.items)) {
                viewModel.paymentHistory.value?.items?.get(0)?.detail?.let {
                    navigatorHelper.navigateToDoorKeysActivity(
                        ActiveDoorKeysInfo(
                            it.contactMessage,
                            it.contactPhone,
                            listOf(viewModel.activeDoorKey.value ?: ActiveDoorKey())
                        )
                    )
                }
            }
        }
        // A non-null key shows the door key block. The open-doors button is visible only while the
        // current time is between the key's validFrom and validTo, read as "yyyy-MM-dd HH:mm:ss".
        // When the key is null the button's visibility is not touched.
        viewModel.activeDoorKey.observe(this) {
            manageSaltoKeysVisibility(it != null)
            if (it != null) {
                val isOpenDoorAvailable =
                    DateTimeUtils.isCurrentTimeInRange("yyyy-MM-dd HH:mm:ss", it.validFrom, it.validTo)
                binding.btnOpenDoors.visibility =
                    if (isOpenDoorAvailable) VISIBLE else GONE
            }
        }
    }

    /**
     * Applies the building's primary color to the booking info icons, action buttons and close
     * labels.
     */
    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        binding.viewBookingCalendar.setPrimaryColorForIconTints(buildingPrimaryColor)
        binding.viewBookingAttendees.setPrimaryColorForIconTints(buildingPrimaryColor)
        binding.viewBookingDuration.setPrimaryColorForIconTints(buildingPrimaryColor)
        setPrimaryColorTintForIcons(
            buildingPrimaryColor,
            binding.ivConferenceMeals, binding.ivDoorKey, binding.ivInfoConfMeals, binding.ivKeyInfo
        )
        setPrimaryTintForButtons(
            buildingPrimaryColor, binding.btnCancel, binding.btnEdit,
            binding.btnOpenDoors, binding.btnOrderFood
        )
        setPrimaryTextColor(
            buildingPrimaryColor, binding.tvClose,
            binding.tvCloseDoorKeys, binding.tvCloseConfMealsMessage
        )
    }

    /**
     * manage cancel ui references visibilities
     * Cancel button, Cancel message, Policy block
     * */

    private fun manageCancelledVisibility() {
        // Each condition below is checked from the view model's current state at the moment this
        // runs.
        binding.tvCancelMessage.visibility =
            if (viewModel.isCancelled && !viewModel.isNotAvailableForBooking())
                VISIBLE else GONE
        binding.btnCancel.visibility = if (viewModel.shouldAllowCancel()
            && !viewModel.isNotAvailableForBooking()
        ) VISIBLE else GONE
        // The policy layout, group and divider use the same test. It depends on text that an
        // earlier observer wrote into tvCancellationPolicyMessage, so an empty policy text hides
        // all three.
        binding.layoutCancellationPolicyExpandable.visibility =
            if (viewModel.shouldShowCancelMessage() && binding.tvCancellationPolicyMessage.text.isNotEmpty()
            ) VISIBLE else GONE
        binding.groupCancellationPolicy.visibility =
            if (viewModel.shouldShowCancelMessage() && binding.tvCancellationPolicyMessage.text.isNotEmpty()
            ) VISIBLE else GONE
        binding.dividerCancellationPolicy.visibility =
            if (viewModel.shouldShowCancelMessage() && binding.tvCancellationPolicyMessage.text.isNotEmpty())
                VISIBLE else GONE
        // A cancelled booking can never be edited, so the edit button, its notice and the info
        // icon are removed.
        if (viewModel.isCancelled) {
            binding.tvEditNotAvailable.hide()
            binding.btnEdit.hide()
            if (binding.ivInfo.visibility == VISIBLE) {
                binding.ivInfo.hide()
            }
        }
    }

    /**
     * Filled only by manageAmendVisibility. It stays null unless that method ran and parsed a
     * deadline, and in that case onCancelClicked treats the room deadline as passed.
     */
    private var cancellationDeadline: Date? = null
    /**
     * Built without an explicit locale, so it follows the device's default locale. It parses the
     * conference meal deadlines in onCancelClicked.
     */
    private val sdfCancellationDeadline: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Decides whether the booking can still be amended by comparing the current time with the
     * cancellation deadline. Nothing changes here when shouldAllowCancel is false.
     */
    private fun manageAmendVisibility() {
        val now: Date = Date(System.currentTimeMillis())
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // If parsing throws, the exception is printed and the field keeps the value from an
            // earlier run.
            cancellationDeadline = viewModel.cancellationDetails.value?.cancellationDeadline?.let { sdf.parse(it) }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // A missing or unparsable deadline counts as passed. For example, a deadline one hour from
        // now gives true, and null gives false.
        val isDateNotPassed = cancellationDeadline != null && now.before(cancellationDeadline)
        // Both branches also require a detail on the first item that is not marked
        // notAvailableForBooking. Otherwise the buttons keep their current state.
        if (shouldShowAmendBooking(isDateNotPassed) && viewModel.shouldAllowCancel()) {
            if (viewModel.paymentHistory.value != null
                    && viewModel.paymentHistory.value!!.items?.firstOrNull()?.detail != null
                    && !viewModel.paymentHistory.value!!.items?.firstOrNull()?.detail!!.notAvailableForBooking
            ) {
                binding.btnEdit.show()
                binding.tvEditNotAvailable.hide()
            }
        } else if (isDateNotPassed .not() && viewModel.shouldAllowCancel()) {
            if (viewModel.paymentHistory.value != null
                    && viewModel.paymentHistory.value!!.items?.firstOrNull()?.detail != null
                    && !viewModel.paymentHistory.value!!.items?.firstOrNull()?.detail!!.notAvailableForBooking
            ) {
                // After the deadline the edit button is hidden. The "edit not available" notice
                // appears only for paid rooms, and free rooms show neither.
                if (viewModel.isFreeMeetingRoom()) {
                    binding.tvEditNotAvailable.hide()
                } else {
                    binding.tvEditNotAvailable.show()
                }
                binding.btnEdit.hide()
            }
        }
    }

    /**
     * Returns its argument unchanged, so amend visibility depends only on the deadline check.
     */
    private fun shouldShowAmendBooking(
        isBeforeDeadline: Boolean
    ): Boolean {
        return isBeforeDeadline
    }

    private fun shouldShowOpenDoorButton(
        isBetweenAllowedTime: Boolean
    ): Boolean {
        return isBetweenAllowedTime
    }

    /**
     * All five door key views follow the single keysAvailable flag together.
     */
    private fun manageSaltoKeysVisibility(keysAvailable: Boolean) {
        binding.groupDoorKeys.visibility = if (keysAvailable) VISIBLE else GONE
        binding.dividerDoorKeys.visibility = if (keysAvailable) VISIBLE else GONE
        binding.tvCloseDoorKeys.visibility = if (keysAvailable) VISIBLE else GONE
        binding.tvEntranceMessage.visibility = if (keysAvailable) VISIBLE else GONE
        binding.layoutDoorKeysExpandable.visibility =
            if (keysAvailable) VISIBLE else GONE
    }

    /**
     * A new intent delivered to this running activity makes it fetch the booking again with the
     * flag set to true. retryNetworkRequest passes that same flag as isFromAmend = false.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.fetchBookedRoomDetail(true)
    }

    private fun updateUI(paymentHistory: PaymentHistory?) {
        // With no items, an empty string is loaded. The same placeholder drawable is shown while
        // loading and on error.
        Glide.with(this)
            .load(
                if (CollectionUtils.isEmptyList(paymentHistory?.items)) ""
                else paymentHistory?.items?.get(0)?.imageUrl
            )
            .apply(
                RequestOptions()
                    .placeholder(no.renrotor.R.drawable.ic_image_placeholder_without_radius)
                    .error(no.renrotor.R.drawable.ic_image_placeholder_without_radius)
            )
            .into(binding.ivRoom)
        // The booked date is converted from "yyyy-MM-dd" to "dd.MM.yyyy".
        binding.viewBookingCalendar.setValueAndHideChoose(
            Utils.getFormattedDate(
                "yyyy-MM-dd",
                "dd.MM.yyyy",
                paymentHistory?.bookedFor
            )
        )
        binding.viewBookingDuration.setValue(
            StringUtils.getFormattedTimeSlot(
                paymentHistory?.bookedSlots
            )
        )
        binding.viewBookingAttendees.setValueAndHideChoose(paymentHistory?.attendeesCount.toString())

        // The entrance message is written only when the first item has a detail. Otherwise it
        // keeps its earlier text.
        if (!CollectionUtils.isEmptyList(paymentHistory?.items)) {
            paymentHistory?.items?.get(0)?.detail?.let { details ->
                binding.tvEntranceMessage.text = paymentHistory.items?.get(0)?.detail?.doorAssistanceMessage
            }
        }
        // An existing childOrderId turns the order button into "open order"; otherwise it reads
        // "order".
        binding.btnOrderFood.setText(paymentHistory?.childOrderId?.let {
            no.renrotor.R.string.txt_open_order
        } ?: no.renrotor.R.string.txt_order)
    }

    override fun retryNetworkRequest() {
        viewModel.fetchBookedRoomDetail(isFromAmend = false)
    }

    /**
     * If this screen is the task root, MainActivity is started first, for example after opening
     * from a deep link. The code then still goes on to one of the two branches below.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            navigator.startActivity(
                Intent(this, MainActivity::class.java)
            )
        }
        // After a cancellation made by the user, the caller receives RESULT_OK with the booking id
        // under "extra".
        if (viewModel.isMeetingCancelledByUser) {
            val intent = Intent()
            intent.putExtra("extra", viewModel.paymentHistory.value?.id)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Picks the confirmation text from the payment type, whether there are meal orders, and which
     * deadlines have passed. In every case, confirming calls cancelOrder.
     */
    fun onCancelClicked(view: View) {
        if (isInvoice) {
            val lastHour = String.format(
                getString(no.renrotor.R.string.txt_cancellation_deadline_passed_will_be_charged_fee),
                CurrencyUtils.getLocalizedPriceWithoutUnit(
                    viewModel.cancellationDetails.value?.cancellationFee ?: 0.0,
                    false
                )
            )
            val now = Date(System.currentTimeMillis())
            val hasConferenceMeals = viewModel.cancellationDetails.value?.childOrders?.isNotEmpty()
            val isBeforeRentSpaceDeadline = cancellationDeadline != null && now.before(cancellationDeadline)
            if (hasConferenceMeals == true) {
                // Only the first child order's deadline is used. A parse failure gives null, which
                // counts as passed.
                val conferenceMealsDeadline = try {
                    viewModel.cancellationDetails.value?.childOrders?.get(0)?.cancellationDeadline?.let { sdfCancellationDeadline.parse(it) }
                } catch (e: ParseException) {
                    e.printStackTrace()
                    null
                }
                val isBeforeConferenceMealsDeadline = conferenceMealsDeadline != null && now.before(conferenceMealsDeadline)

                // The message depends on which of the room and meal deadlines have passed
                if (isBeforeRentSpaceDeadline && isBeforeConferenceMealsDeadline) {
                    showCancellationDialog(getString(no.renrotor.R.string.txt_cancel_booking_none_deadline_passed))
                } else if (isBeforeRentSpaceDeadline .not() && isBeforeConferenceMealsDeadline) {
                    showCancellationDialog(
                        String.format(
                            getString(no.renrotor.R.string.txt_cancel_booking_rent_space_deadline_passed),
                            CurrencyUtils.getLocalizedPriceWithoutUnit(
                                viewModel.cancellationDetails.value?.cancellationFee ?: 0.0,
                                false
                            )
                        )
                    )
                } else if (isBeforeRentSpaceDeadline && isBeforeConferenceMealsDeadline .not()) {
                    showCancellationDialog(
                        String.format(
                            getString(no.renrotor.R.string.txt_cancel_booking_conf_meals_deadline_passed),
                            CurrencyUtils.getLocalizedPriceWithoutUnit(
                                viewModel.cancellationDetails.value?.childOrders?.get(0)?.cancellationFee ?: 0.0,
                                false
                            )
                        )
                    )
                } else if (isBeforeRentSpaceDeadline.not() && isBeforeConferenceMealsDeadline.not()) {
                    showCancellationDialog(
                        String.format(
                            getString(no.renrotor.R.string.txt_cancel_booking_both_deadline_passed),
                            CurrencyUtils.getLocalizedPriceWithoutUnit(
                                viewModel.cancellationDetails.value?.cancellationFee ?: 0.0,
                                false
                            ),
                            CurrencyUtils.getLocalizedPriceWithoutUnit(
                                viewModel.cancellationDetails.value?.childOrders?.get(0)?.cancellationFee ?: 0.0,
                                false
                            )
                        )
                    )
                }
            } else if (isBeforeRentSpaceDeadline || viewModel.isFreeMeetingRoom() || viewModel.paymentHistory.value?.getCancellationAmount() == 0.0) {
                AlertUtils.showAlertDialog(
                    this,
                    null,
                    getString(no.renrotor.R.string.txt_cancel_booking_title),
                    getString(no.renrotor.R.string.txt_yes),
                    getString(no.renrotor.R.string.txt_no),
                    buildingStylesManager.colorPrimary,
                    { _, _ ->
                        viewModel.cancelOrder()
                    },
                    null
                )
            } else {
                AlertUtils.showAlertDialog(
                    this,
                    getString(no.renrotor.R.string.txt_cancel_booking_title),
                    lastHour,
                    getString(no.renrotor.R.string.txt_yes),
                    getString(no.renrotor.R.string.txt_no),
                    buildingStylesManager.colorPrimary,
                    { _, _ ->
                        viewModel.cancelOrder()
                    },
                    null
                )
            }
        } else {
            // Non-invoice bookings always get the plain confirmation, with no fee text.
            AlertUtils.showAlertDialog(
                this,
                null,
                getString(no.renrotor.R.string.txt_cancel_booking_title),
                getString(no.renrotor.R.string.txt_yes),
                getString(no.renrotor.R.string.txt_no),
                buildingStylesManager.colorPrimary,
                { _, _ ->
                    viewModel.cancelOrder()
                },
                null
            )
        }
    }

    fun onAmendClicked(view: View) {
        // Passes the deadline in epoch milliseconds, or null if it was never parsed.
        navigatorHelper.navigateAmendBookingActivity(viewModel.paymentHistory.value, cancellationDeadline?.time)
    }

    /**
     * Titled confirmation dialog used for the four meal-order cases.
     */
    private fun showCancellationDialog(message: String) {
        AlertUtils.showAlertDialog(
            this, getString(no.renrotor.R.string.txt_cancel_booking_title),
            message,
            getString(no.renrotor.R.string.txt_yes),
            getString(no.renrotor.R.string.txt_no),
            buildingStylesManager.colorPrimary,
            { _, _ ->
                viewModel.cancelOrder()
            },
            null
        )
    }

    /**
     * The close label and the info icon each flip their own state, so they stay opposite only if
     * they started opposite. The policy layout is then toggled.
     */
    fun toggleExpandable(view: View) {
        binding.tvClose.visibility = if (binding.tvClose.visibility == GONE) VISIBLE else GONE
        binding.ivInfo.visibility = if (binding.ivInfo.visibility == GONE) VISIBLE else GONE
        toggleMessage()
    }

    /**
     * Same swap as toggleExpandable, applied to the conference meals message.
     */
    fun toggleExpandableConferenceMeals(view: View) {
        binding.tvCloseConfMealsMessage.visibility = if (binding.tvCloseConfMealsMessage.visibility == GONE) VISIBLE else GONE
        binding.ivInfoConfMeals.visibility = if (binding.ivInfoConfMeals.visibility == GONE) VISIBLE else GONE
        toggleConfMealsMessage()
    }

    /**
     * Same swap as toggleExpandable, applied to the door key message.
     */
    fun toggleExpandableDoorKeys(view: View) {
        binding.tvCloseDoorKeys.visibility = if (binding.tvCloseDoorKeys.visibility == GONE) VISIBLE else GONE
        binding.ivKeyInfo.visibility = if (binding.ivKeyInfo.visibility == GONE) VISIBLE else GONE
        toggleExpandableDoorKeysMessage()
    }

    private fun toggleMessage() {
        binding.layoutCancellationPolicyExpandable.toggle()
    }

    private fun toggleConfMealsMessage() {
        binding.layoutConferenceMealsMessageExpandable.toggle()
    }

    private fun toggleExpandableDoorKeysMessage() {
        binding.layoutDoorKeysExpandable.toggle()
    }

    /**
     * Always reports true to the base class.
     */
    override fun canBack() = true

    /**
     * The currency word follows the app language: "NOK" for English, "kr" for every other
     * language.
     */
    private fun getCurrencyForCancellationPolicyMessage(): String {
        return if (LocaleManager.getLanguage(this) == Language.ENGLISH.value) "NOK" else "kr"
    }
}
