/*
 * Shows the checkout screen for a conference meals order: an item and fee summary, VAT and total
 * rows, a choice of payment method, optional invoice references and a kitchen comment, and then
 * places or amends the order through the view model. In onCreate the local payment methods go to
 * the view model, whose paymentMethodList observer fills the adapter, selects the first method and
 * requests the office's references, and referencesReceived then builds the reference list. The
 * order button leads either through onPayClicked or straight to checkReferencesList, which ends in
 * paymentMethodSelected (create order and checkout) or viewModel.updateOrder. Payment success is
 * passed back to the view model, and the closeOnPaymentSuccess signal finishes the task's
 * activities.
 */
package no.renrotor.ui.modules.conferenceMeals.checkout

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.data.model.ConferenceMealsPaymentSummary
import no.renrotor.data.remote.model.request.InvoiceReferenceRequest
import no.renrotor.data.remote.model.response.PaymentMethod
import no.renrotor.data.remote.model.response.ReferenceState
import no.renrotor.data.source.State
import no.renrotor.databinding.ActivityConferenceMealsCheckoutBinding
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.CurrencyUtils
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.hide
import no.renrotor.libs.utils.hideKeyboardOnDone
import no.renrotor.libs.utils.localiztion.PaymentMethodUtil
import no.renrotor.libs.utils.setPrimaryTextColor
import no.renrotor.libs.utils.getButtonTextColorStateList
import no.renrotor.libs.utils.show
import no.renrotor.ui.modules.conferenceMeals.checkout.adapter.ConferenceMealsPaymentSummaryAdapter
import no.renrotor.ui.widgets.invoiceReferenceAdapter.InvoiceReferenceAdapter
import no.renrotor.ui.widgets.invoiceReferenceAdapter.InvoiceReferenceChooseDialog
import no.renrotor.ui.widgets.invoiceReferenceAdapter.ReferenceListClickListener
import no.renrotor.ui.widgets.invoiceReferenceAdapter.ReferenceOptionSelectedListener
import no.renrotor.ui.widgets.paymentMethodsAdapter.NewPaymentMethodsAdapter
import no.renrotor.ui.widgets.paymentMethodsAdapter.PaymentMethodSelectedListener
import no.renrotor.ui.widgets.recyclerview.SpacingItemDecorator

/**
 * Acts as its own listener for payment method taps, reference row taps and option picks from the
 * reference dialog, so these callbacks all write into the view model's shared referencesList and
 * selected method.
 */
@AndroidEntryPoint
class ConferenceMealsCheckoutActivity :
    Hilt_ConferenceMealsCheckoutActivity(),
    PaymentMethodSelectedListener, ReferenceListClickListener, ReferenceOptionSelectedListener {

    override fun setupViewBinding(inflater: LayoutInflater): ActivityConferenceMealsCheckoutBinding =
        ActivityConferenceMealsCheckoutBinding.inflate(inflater)

    var paymentMethodList = MutableLiveData<List<PaymentMethod>>()

    private lateinit var newPaymentMethodsAdapter: NewPaymentMethodsAdapter
    /**
     * Stays null until checkReferencesList builds it from filled references;
     * createOrderAndCheckout and updateOrder then receive whatever value it holds.
     */
    var invoiceReferenceRequestList: MutableList<InvoiceReferenceRequest>? = null
    /**
     * Built anew each time referencesReceived fires, so checkReferencesList and onOptionSelected
     * must not run before the references have arrived.
     */
    lateinit var invoiceReferenceAdapter: InvoiceReferenceAdapter
    /**
     * Index of the reference row whose option dialog is open; onReferenceListClicked sets it and
     * onOptionSelected reads it, so it is null until a row has been tapped.
     */
    var optionPosition: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(getString(R.string.title_order_details))

        viewModel.setPaymentMethodListLocal(PaymentMethodUtil.getPaymentMethodFromAssets(this))

        binding.etKitchenComment.hideKeyboardOnDone()
        // The summary list is built once, from the order value held when the screen is created;
        // later order updates change the VAT and total rows but not this list.
        val paymentSummaryAdapter = ConferenceMealsPaymentSummaryAdapter(getConferenceMealsPaymentSummaryList())
        binding.rvPaymentSummary.adapter = paymentSummaryAdapter

        newPaymentMethodsAdapter =
            NewPaymentMethodsAdapter(buildingStylesManager.colorPrimary, this).apply {
                textColor = Color.BLACK
            }

        binding.rvPaymentMethods.also {
            it.adapter = newPaymentMethodsAdapter
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

            val paddingDrawerItem = SpacingItemDecorator(
                resources.getDimensionPixelSize(R.dimen.default_margin_x0_5),
                0
            )
            binding.rvPaymentMethods.addItemDecoration(paddingDrawerItem)
        }

        // Each payment method list enables the order button, shows the methods and picks the first
        // one as selected.
        viewModel.paymentMethodList.observe(this) { onPaymentsMethodsReceived(it as MutableList<PaymentMethod>) }

        // Invoice payment shows the reference list and a cancellation text built from the order's
        // charge percent and time threshold in hours; any other method hides the references and
        // uses the order's own policy message, or hides the policy divider and label when that
        // message is empty.
        viewModel.selectedPaymentMethod.observe(this) { paymentMethod ->
            val isInvoicePayment = paymentMethod.name == "invoice"

            if (isInvoicePayment) {
                binding.referencesListDivider.show()
                binding.tvReferenceTitle.show()
                binding.rvReferencesList.show()
                binding.tvCancellationPolicyMessage.text = String.format(
                    getString(R.string.txt_conference_meals_pay_cancel_policy_message),
                    viewModel.conferenceMealsOrder.value?.getFormattedChargePercent(),
                    DateTimeUtils.minutesToHour(viewModel.conferenceMealsOrder.value?.timeThreshold ?: 0)
                )
            } else {
                binding.referencesListDivider.hide()
                binding.tvReferenceTitle.hide()
                binding.rvReferencesList.hide()
                if (viewModel.conferenceMealsOrder.value?.cancellationPolicyMessage?.isNotEmpty() == true) {
                    binding.tvCancellationPolicyMessage.text = viewModel.conferenceMealsOrder.value?.cancellationPolicyMessage
                } else {
                    binding.cancPolicyDivider.hide()
                    binding.tvCancellationPolicyLabel.hide()
                }
            }
        }

        // Any value posted here starts order creation with the current invoice reference requests,
        // null if none were built.
        paymentMethodSelected.observe(this) {
            viewModel.createOrderAndCheckout(invoiceReferenceRequestList)
        }

        viewModel.paymentSuccess.observe(this) {
            viewModel.onPaymentSuccess()
        }

        viewModel.closeOnPaymentSuccess.observe(this) {
            if (it) navigatorHelper.finishAffinity()
        }

        // ORDER goes through onPayClicked and its payment method check, while AMEND skips that
        // check and validates references directly.
        viewModel.orderButtonStateLiveData.observe(this) {
            when (it) {
                ConferenceMealsCheckoutViewModel.OrderButtonState.ORDER -> {
                    binding.btnOrder.setOnClickListener { onPayClicked() }
                    binding.btnOrder.text = getString(R.string.txt_order)
                }
                ConferenceMealsCheckoutViewModel.OrderButtonState.AMEND -> {
                    binding.btnOrder.setOnClickListener { checkReferencesList() }
                    binding.btnOrder.text = getString(R.string.txt_save_changes)
                }
                else -> {}
            }
        }

        viewModel.referencesReceived.observe(this) {
            invoiceReferenceAdapter =
                InvoiceReferenceAdapter(viewModel.referencesList, this, buildingStylesManager).apply {
                    setList(viewModel.referencesList)
            }
            binding.rvReferencesList.adapter = invoiceReferenceAdapter

            // For an amended order the references and cancellation text are shown whatever payment
            // method is selected, and the button is enabled.
            if (viewModel.conferenceMealsOrder.value?.isAmendOrder == true) {
                binding.btnOrder.isEnabled = true
                binding.tvReferenceTitle.visibility = View.VISIBLE
                binding.rvReferencesList.visibility = View.VISIBLE

                binding.tvCancellationPolicyMessage.text = String.format(
                    getString(R.string.txt_conference_meals_pay_cancel_policy_message),
                    viewModel.conferenceMealsOrder.value?.getFormattedChargePercent(),
                    DateTimeUtils.minutesToHour(viewModel.conferenceMealsOrder.value?.timeThreshold ?: 0)
                )
            }
        }

        viewModel.conferenceMealsOrder.observe(this) { order ->
            order.conferenceMealsDeliveryDetail.comments?.let(binding.etKitchenComment::setText)

            // This row and rlPaymentsSummaryContainer below use the same check in opposite ways,
            // so exactly one VAT layout shows: separate item and delivery VAT rows, or one merged
            // row.
            binding.llVatsContainer.visibility = if (order.shouldMergeVatRowsInPaymentSummary()) View.GONE else View.VISIBLE

            binding.tvDeliveryDetail.text = getString(R.string.txt_vat_value, CurrencyUtils.getVatFromDouble(order.conferenceMealsDeliveryDetail.deliveryType?.vat ?: 0.0))
            binding.tvTotalVatForItems.text =
                CurrencyUtils.getLocalizedPriceWithUnit(
                    this,
                    order.getTotalVatAmountForItems(),
                    true
                )

            // The delivery VAT row only appears when that VAT amount is above zero.
            binding.rlDeliveryVatContainer.visibility =
                if (order.getTotalVatAmountForDeliveryAndOrderableType() > 0) View.VISIBLE else View.GONE

            // The delivery VAT label is always shown at a fixed 25 percent, whatever rate the
            // amount was computed with.
            binding.tvVatPercentLbl.text = getString(R.string.txt_vat_value, CurrencyUtils.getVatFromDouble(25.0))
            binding.tvTotalVatForDelivery.text =
                CurrencyUtils.getLocalizedPriceWithUnit(
                    this,
                    order.getTotalVatAmountForDeliveryAndOrderableType(),
                    true
                )

            binding.rlPaymentsSummaryContainer.visibility =
                if (order.shouldMergeVatRowsInPaymentSummary()) View.VISIBLE else View.GONE


            binding.tvDeliveryVatPercentageLbl.text =
                getString(R.string.txt_vat_value, CurrencyUtils.getVatFromDouble(25.0))

            binding.tvTotalVatPriceForDelivery.text =
                CurrencyUtils.getLocalizedPriceWithUnit(
                    this,
                    order.getTotalVatAmountForItemsAndDeliveryAndOrderableType(),
                    true
                )

            binding.tvTotalSum.text = CurrencyUtils.getLocalizedPriceWithUnit(
                this,
                order.getTotalPriceWithVatDeliveryChargeAndExpressOrderCharge(),
                true
            )

            // A null charge percentage shows the policy; only a value that truncates to 0 hides
            // it, so 0.5 becomes 0 and is hidden while 1.0 is shown.
            if (order.chargePercentage == null || order.chargePercentage!!.toInt() != 0) {
                binding.tvCancellationPolicyLabel.show()
                binding.tvCancellationPolicyMessage.show()
            } else {
                binding.tvCancellationPolicyLabel.hide()
                binding.tvCancellationPolicyMessage.hide()
            }
        }

        // Disables the button while an order is in process; note that new payment methods or new
        // references for an amended order enable it again.
        viewModel.isOrderInProcess.observe(this) { isOrderInProcess ->
            binding.btnOrder.isEnabled = !isOrderInProcess
        }
    }

    /**
     * Applies the building's primary color to the total sum texts and tints the order button
     * between the dark default and that color.
     */
    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        setPrimaryTextColor(buildingPrimaryColor, binding.tvTotalSumTitle, binding.tvTotalSum)

        binding.btnOrder.backgroundTintList = getButtonTextColorStateList(
            resources.getColor(R.color.colorPrimaryDarkBlack),
            buildingPrimaryColor
        )
    }

    /**
     * Builds summary rows from the cart, skipping items with a count of 0; an item named "Soup"
     * with unit price string p and count 3 gives the label "Soup (p X 3)" with its total price on
     * the right. No order or cart gives an empty list before the fee rows are added.
     */
    private fun getConferenceMealsPaymentSummaryList() =
        (viewModel.conferenceMealsOrder.value?.conferenceMealsCartItemList?.filter { it.count != 0 }?.map {
            ConferenceMealsPaymentSummary(
                String.format(
                    "%s (%s X %d)", it.name,
                    CurrencyUtils.getLocalizedPriceWithUnit(
                        this,
                        it.price,
                        true
                    ), it.count
                ),
                CurrencyUtils.getLocalizedPriceWithUnit(
                    this,
                    it.totalPrice,
                    true
                )
            )
        }?.toMutableList() ?: mutableListOf())
            .also {
                // The delivery type must be present here, otherwise the non-null assertion throws
                // while the screen is being created.
                val deliveryType = viewModel.conferenceMealsOrder.value?.conferenceMealsDeliveryDetail?.deliveryType!!
                // A delivery row is added only for a price above zero; its label has the delivery
                // title and the number of people, and its amount is the delivery type's total
                // price.
                if (deliveryType.price > 0) {
                    it.add(
                        ConferenceMealsPaymentSummary(
                            "${deliveryType.title} (${String.format(
                                getString(R.string.conf_meal_checkout_amount_of_persons),
                                viewModel.conferenceMealsOrder.value?.conferenceMealsRegister?.numberOfPeople
                            )})",
                            CurrencyUtils.getLocalizedPriceWithUnit(
                                this,
                                deliveryType.totalPrice,
                                true
                            )
                        )
                    )
                }

                // Adds the express delivery charge when the order asks for it, using the orderable
                // type's total price or 0.0 if that type is missing.
                if (viewModel.conferenceMealsOrder.value?.shouldShowExpressChargeInPaymentSummary() == true) {
                    it.add(
                        ConferenceMealsPaymentSummary(
                            getString(R.string.txt_express_delivery),
                            CurrencyUtils.getLocalizedPriceWithUnit(
                                this,
                                viewModel.conferenceMealsOrder.value?.orderableType?.totalPrice ?: 0.0,
                                true
                            )
                        )
                    )
                }
            }

    private fun onPaymentsMethodsReceived(paymentMethods: List<PaymentMethod>) {
        binding.btnOrder.isEnabled = true
        binding.tvPaymentMethodsTitle.visibility = View.VISIBLE
        binding.rvPaymentMethods.visibility = View.VISIBLE

        newPaymentMethodsAdapter.paymentMethods = paymentMethods.toMutableList()
        // The guard matters because selectedPaymentMethod reads index 0 and would throw on an
        // empty list.
        if (newPaymentMethodsAdapter.paymentMethods.isNotEmpty()) viewModel.setSelectedPaymentMethod(selectedPaymentMethod)
        // References are requested for the user's office id; with no office the id text becomes
        // "null".
        viewModel.getReferencesList(userManager.office?.id.toString())
    }

    /**
     * Always the first method in the adapter's current list, not the one the user last tapped.
     */
    private val selectedPaymentMethod: PaymentMethod
        get() = newPaymentMethodsAdapter.paymentMethods[0]

    override fun onPaymentMethodSelected(paymentMethod: PaymentMethod) {
        viewModel.setSelectedPaymentMethod(paymentMethod)
    }

    /**
     * Copies the selected method's name into paymentMethod, which handleState later checks;
     * invoice payments must pass reference validation, other methods save the comment and start
     * checkout at once.
     */
    private fun onPayClicked() {
        viewModel.paymentMethod.value = viewModel.selectedPaymentMethod.value?.name
        if (viewModel.paymentMethod.value.equals("invoice", ignoreCase = true)) {
            checkReferencesList()
        } else {
            // The comment is only copied when the field is not empty, so clearing the field leaves
            // any earlier comment on the order.
            if (binding.etKitchenComment.text?.isNotEmpty() == true) {
                viewModel.conferenceMealsOrder.value?.conferenceMealsDeliveryDetail?.comments =
                    binding.etKitchenComment.text.toString()
            }
            paymentMethodSelected.postValue(true)
        }
    }

    /**
     * Marks every required reference with a null or empty value as ERROR and redraws that row,
     * scrolling toward the bottom so the rows can be seen; nothing is submitted while any
     * reference is in ERROR.
     */
    private fun checkReferencesList() {
        binding.checkoutScreenRoot.clearFocus()
        viewModel.referencesList.forEachIndexed { index, value ->
            if (value.required?.toInt() == 1) {
                if (value.value.isNullOrEmpty()) {
                    // Scrolls to the scroll view's bottom coordinate, once for each missing
                    // required value.
                    binding.checkoutScrollRoot.scrollTo(0, binding.checkoutScrollRoot.bottom)
                    value.state = ReferenceState.ERROR
                    invoiceReferenceAdapter.notifyItemChanged(index)
                }
            }
        }
        // ERROR is only cleared by onOptionSelected, so a row flagged earlier keeps blocking
        // submission until an option is picked for it.
        if (viewModel.referencesList.none { it.state == ReferenceState.ERROR }) {
            // The request list keeps its previous value when there are no references
            if (viewModel.referencesList.isNotEmpty()) {
                // Only references with a value become requests; three references with one blank
                // give a list of two.
                invoiceReferenceRequestList = viewModel.referencesList.filter { !it.value.isNullOrEmpty() }
                    .map { reference ->
                        InvoiceReferenceRequest(
                            reference.id, reference.value
                        )
                    }.toMutableList()
            }

            if (binding.etKitchenComment.text?.isNotEmpty() == true) {
                viewModel.conferenceMealsOrder.value?.conferenceMealsDeliveryDetail?.comments =
                    binding.etKitchenComment.text.toString()
            }

            // Both true and a missing flag count as amending here: the user confirms in a dialog
            // and then updateOrder runs, while only an explicit false starts a new checkout.
            if (viewModel.conferenceMealsOrder.value?.isAmendOrder != false) {
                AlertUtils.showAlertDialog(
                    this,
                    null,
                    getString(R.string.txt_amend_conf_meals_checkout_dialog_message),
                    getString(R.string.txt_yes),
                    getString(R.string.txt_no),
                    buildingStylesManager.colorPrimary,
                    { _, _ ->
                        viewModel.updateOrder(invoiceReferenceRequestList)
                    },
                    null
                )
            } else {
                paymentMethodSelected.postValue(true)
            }
        }
    }

    override fun canBack(): Boolean = true

    /**
     * Ignores positions outside the reference list, then remembers the row and opens a dialog with
     * its options, or with an empty list when it has none.
     */
    override fun onReferenceListClicked(position: Int) {
        if (position !in viewModel.referencesList.indices) return
        optionPosition = position

        val options = viewModel.referencesList[position].fieldOptions ?: arrayListOf()
        InvoiceReferenceChooseDialog(options, this).show(supportFragmentManager, "referenceOptionsDialog")
    }

    /**
     * Stores the chosen option's value in the remembered row, or null if that row has no options,
     * and sets the row back to NORMAL so checkReferencesList accepts it.
     */
    override fun onOptionSelected(position: Int) {
        viewModel.referencesList[optionPosition!!].value = viewModel.referencesList[optionPosition!!].fieldOptions?.get(position)?.value
        viewModel.referencesList[optionPosition!!].state = ReferenceState.NORMAL
        invoiceReferenceAdapter.notifyItemChanged(optionPosition!!)
    }

    /**
     * After the base handling, a "services_success" message starts the Vipps check, but only when
     * the stored payment method name equals "vipps" ignoring case.
     */
    override fun handleState(state: State?) {
        super.handleState(state)

        state?.message?.let { message ->
            when (message) {
                "services_success" -> {
                    if (viewModel.paymentMethod.value.equals("vipps", ignoreCase = true)) {
                        checkVipps()
                    }
                }
            }
        }
    }
}
