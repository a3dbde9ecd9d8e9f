/*
 * Runs the meeting-room checkout screen. Price, VAT and total values come from the view model's
 * LiveData, and the activity shows them and switches the price and payment sections on. Payment
 * methods arrive through paymentMethodList and fill a horizontal list. The first method is
 * preselected, and invoice references are loaded when the total is not 0.0. Pressing pay creates
 * the order at once for a zero total; otherwise it checks required invoice references, builds the
 * reference request list and posts paymentMethodSelected, whose observer creates the order. Option
 * dialogs write the chosen value back into the shared referencesList at optionPosition.
 */
package no.renrotor.ui.modules.meeting.checkout

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.data.remote.model.request.InvoiceReferenceRequest
import no.renrotor.data.remote.model.response.InvoiceReference
import no.renrotor.data.remote.model.response.PaymentMethod
import no.renrotor.data.remote.model.response.ReferenceState
import no.renrotor.databinding.ActivityCheckoutBinding
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.CurrencyUtils
import no.renrotor.libs.utils.hide
import no.renrotor.libs.utils.setPrimaryTextColor
import no.renrotor.libs.utils.show
import no.renrotor.ui.widgets.invoiceReferenceAdapter.InvoiceReferenceAdapter
import no.renrotor.ui.widgets.invoiceReferenceAdapter.InvoiceReferenceChooseDialog
import no.renrotor.ui.widgets.invoiceReferenceAdapter.ReferenceListClickListener
import no.renrotor.ui.widgets.invoiceReferenceAdapter.ReferenceOptionSelectedListener
import no.renrotor.ui.widgets.paymentMethodsAdapter.NewPaymentMethodsAdapter
import no.renrotor.ui.widgets.paymentMethodsAdapter.PaymentMethodSelectedListener
import no.renrotor.ui.widgets.recyclerview.SpacingItemDecorator

@AndroidEntryPoint
class CheckoutActivity :
    Hilt_CheckoutActivity(),
    PaymentMethodSelectedListener, ReferenceListClickListener, ReferenceOptionSelectedListener {

    /**
     * Assigned only in the referencesReceived observer, and onPayClicked and onOptionSelected call
     * it, so those paths expect references to have arrived first.
     */
    lateinit var invoiceReferenceAdapter: InvoiceReferenceAdapter
    private lateinit var newPaymentMethodsAdapter: NewPaymentMethodsAdapter
    /**
     * Index of the reference whose option dialog is open; set by onReferenceListClicked and read
     * by onOptionSelected.
     */
    var optionPosition: Int? = null

    override fun setupViewBinding(inflater: LayoutInflater) = ActivityCheckoutBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(getString(R.string.title_order_details))
        binding.tvPriceValue.text = viewModel.getTotalPriceWithVatText(this)

        // Replaces the field's own empty MutableLiveData with the view model's list, so the
        // observer below watches the view model's data.
        paymentMethodList = viewModel?.paymentMethodList as MutableLiveData<List<PaymentMethod>>
        newPaymentMethodsAdapter = NewPaymentMethodsAdapter(buildingStylesManager.getColorPrimary(), this)
        newPaymentMethodsAdapter.textColor = Color.BLACK

        binding.rvPaymentMethods.adapter = newPaymentMethodsAdapter
        binding.rvPaymentMethods.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val decorator = SpacingItemDecorator(resources.getDimensionPixelSize(R.dimen.default_margin_x0_5), 0)
        binding.rvPaymentMethods.addItemDecoration(decorator)

        // The elvis binds tighter than the comparison, so a null price counts as 0.0. A positive
        // price gives the pay-now label and shows the price details; zero or null gives the
        // booking label, and the sections are never hidden here.
        viewModel.mTotalPrice.observe(this) { price ->
            binding.btnPayNow.text = if (price ?: 0.0 > 0.0) getString(R.string.txt_pay_now) else getString(R.string.btn_book_meeting)

            if (price ?: 0.0 > 0.0) {
                binding.dividerRoomDetails.show()
                binding.groupPriceDetails.show()
            }

            binding.tvTotalSumValue.text = viewModel.getTotalPriceWithVat(this)
        }

        paymentMethodList.observe(this) {
            onPaymentsMethodsReceived(it as MutableList<PaymentMethod>)
        }

        // The name is compared case-sensitively here, while onPayClicked compares it ignoring
        // case.
        viewModel.selectedPaymentMethod.observe(this) { paymentMethod ->
            if (paymentMethod.name == "invoice") {
                binding.tvReferenceTitle.show()
                binding.rvReferencesList.show()
            } else {
                binding.tvReferenceTitle.hide()
                binding.rvReferencesList.hide()
            }
        }

        viewModel.vatPercentage.observe(this) { vatPercentage ->
            binding.tvVatText.text = String.format(getString(R.string.txt_vat_value), CurrencyUtils.getVatFromDouble(vatPercentage!!))
        }

        viewModel.vat.observe(this) { vat ->
            binding.tvVatValue.text = CurrencyUtils.getLocalizedPriceWithUnit(this, vat!!, true)
        }

        viewModel.totalPrice.observe(this) { totalPrice ->
            binding.tvTotalPriceValue.text = CurrencyUtils.getLocalizedPriceWithUnit(this, totalPrice!!, true)
        }

        // Any emission creates the order; onPayClicked posts true here once the payment checks
        // pass.
        paymentMethodSelected.observe(this) {
            viewModel?.createMeetingRoomOrder()
        }

        viewModel?.paymentSuccess?.observe(this) {
            viewModel?.onPaymentSuccess()
        }

        binding.btnPayNow.setOnClickListener { onPayClicked() }

        // A new adapter is built on each emission. It shares the view model's referencesList
        // object, so values and states changed in this activity show up after notifyItemChanged.
        viewModel.referencesReceived.observe(this) {
            invoiceReferenceAdapter = InvoiceReferenceAdapter(viewModel.referencesList, this, buildingStylesManager)
            invoiceReferenceAdapter.setList(viewModel.referencesList)
            binding.rvReferencesList.adapter = invoiceReferenceAdapter

        }

        // The pay button stays disabled while an order is being processed.
        viewModel.isOrderInProcess.observe(this) {
            binding.btnPayNow.isEnabled = !it!!
        }


    }

    /**
     * Meeting details are filled after onCreate has finished.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        binding.meetingDetailView.setMeetingDetails(viewModel?.meetingCheckoutData)
    }

    /**
     * The total-sum texts use the accent colour; the bottom bar background and the pay button text
     * use the building's primary colour.
     */
    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        val colorAccent = buildingStylesManager.getColorAccent()
        setPrimaryTextColor(colorAccent, binding.tvTotalSumTitle, binding.tvTotalSumValue)

        binding.meetingCheckoutBottomBar.setBackgroundColor(buildingPrimaryColor)
        binding.btnPayNow.setTextColor(buildingPrimaryColor)
    }

    /**
     * Always re-enables the pay button. A null total also counts as not equal to 0.0, so the
     * method list is shown. With a total of 0.0 only the button changes, and no references are
     * fetched.
     */
    fun onPaymentsMethodsReceived(paymentMethods: List<PaymentMethod>) {
        binding.btnPayNow.isEnabled = true

        if(viewModel.mTotalPrice.value!= 0.0) {
            binding.tvPaymentMethodsTitle.show()
            binding.rvPaymentMethods.show()

            newPaymentMethodsAdapter.paymentMethods = paymentMethods.toMutableList()
            // The guard keeps selectedPaymentMethod from reading index 0 of an empty list.
            if (newPaymentMethodsAdapter.paymentMethods.isNotEmpty()) viewModel?.setSelectedPaymentMethod(selectedPaymentMethod)
            if (viewModel.mTotalPrice.value!= 0.0)viewModel.getReferencesList(userManager?.office?.id.toString())
        }
    }

    /**
     * Always the first method in the adapter, used as the default selection.
     */
    val selectedPaymentMethod: PaymentMethod
        get() = newPaymentMethodsAdapter.paymentMethods.get(0)

    override fun onPaymentMethodSelected(paymentMethod: PaymentMethod) {
        viewModel.setSelectedPaymentMethod(paymentMethod)
    }

    private fun onPayClicked() {
        // A free booking skips payment checks and creates the order directly.
        if (viewModel.mTotalPrice.value== 0.0){
            viewModel.createMeetingRoomOrder()
        }else {

            viewModel.paymentMethod.value = viewModel.selectedPaymentMethod.value?.name
            if (viewModel.paymentMethod.value.equals("invoice", ignoreCase = true)) {
                binding.meetingCheckoutScrollView.clearFocus()

                // Mark required references without a value as errors
                for ((index, reference) in viewModel.referencesList.withIndex()) {
                    // A required flag of 1 with a null or empty value marks the row as ERROR,
                    // scrolls down and refreshes that row. In this activity only onOptionSelected
                    // resets ERROR to NORMAL, so a marked row blocks payment until an option is
                    // picked for it.
                    if (reference.required == 1) {
                        if (reference.value.isNullOrEmpty()) {
                            binding.meetingCheckoutScrollView.scrollTo(0, binding.meetingCheckoutScrollView.bottom)
                            reference.state = ReferenceState.ERROR
                            invoiceReferenceAdapter.notifyItemChanged(index)
                        }
                    }
                }
                // Payment goes ahead only when no reference is in ERROR. For example, [required
                // and empty, optional "A"] leaves the first row in ERROR and posts nothing.
                if (viewModel.referencesList.none { it.state == ReferenceState.ERROR }) {
                    for (reference in viewModel.referencesList) {
                        // Only references with a non-empty value are sent, as id and value pairs:
                        // [(1,"X"),(2,"")] becomes [(1,"X")].
                        viewModel.invoiceReferenceRequestList = (
                            viewModel.referencesList.filter { !it.value.isNullOrEmpty() }.map {
                                InvoiceReferenceRequest(
                                    it.id,
                                    it.value
                                )
                            }.toMutableList()
                        )
                    }

                    paymentMethodSelected.postValue(true)
                }
            } else {
                // Methods other than invoice need no reference check.
                paymentMethodSelected.postValue(true)
            }
        }
    }

    /**
     * Out-of-range positions are ignored. A reference without options opens the dialog with an
     * empty list.
     */
    override fun onReferenceListClicked(position: Int) {
        if (position !in viewModel.referencesList.indices) return
        optionPosition = position
        val displayDialog = InvoiceReferenceChooseDialog(viewModel.referencesList[position].fieldOptions ?: ArrayList(), this)
        displayDialog.show(supportFragmentManager, "referenceOptionsDialog")
    }

    /**
     * Copies the chosen option's value into the remembered reference and clears its error. For
     * example, optionPosition 2 and option 1 set referencesList[2].value to fieldOptions[1].value.
     */
    override fun onOptionSelected(position: Int) {
        viewModel.referencesList[optionPosition!!].value = viewModel.referencesList[optionPosition!!].fieldOptions?.get(position)?.value
        viewModel.referencesList[optionPosition!!].state = ReferenceState.NORMAL
        invoiceReferenceAdapter.notifyItemChanged(optionPosition!!)
    }

    /**
     * Leaving asks for confirmation; only the yes button calls the inherited back handling, and no
     * closes the dialog and stays on the screen.
     */
    override fun onBackPressed() {
            AlertUtils.showAlertDialog(this, getString(R.string.txt_confirm),
                    getString(R.string.confirm_meeting_book_cancel),
                    getString(R.string.txt_yes),
                    getString(R.string.txt_no),
                    buildingStylesManager.getColorPrimary(),
                    { _: DialogInterface?, _: Int -> super.onBackPressed() },
                    { _: DialogInterface?, _: Int -> }
            )

    }

    override fun canBack(): Boolean = true

    /**
     * Overwritten in onCreate before it is observed.
     */
    var paymentMethodList: MutableLiveData<List<PaymentMethod>> = MutableLiveData()
}
