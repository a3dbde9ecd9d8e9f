/*
 * Runs the kiosk checkout screen, where the user reviews cart items, changes quantities, picks a
 * payment method, fills invoice references, scans QR codes to add products and pays. A deep link
 * is checked through a chain of observers: session status, then the kiosk module, then building
 * id, then product id. A valid product then resolves to a cart item that is added to the cart.
 * Paying goes from onPayClicked to paymentMethodSelected, then createServicesOrder, paymentSuccess
 * and closeOnPaymentSuccess. The view model's cart, kioskId and referencesList hold all the state
 * the screen's callbacks share.
 */
package no.renrotor.ui.modules.services.cart

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.data.constants.CategoryType
import no.renrotor.data.model.CategoryBundle
import no.renrotor.data.realm.models.ServiceCartItem
import no.renrotor.data.remote.model.request.InvoiceReferenceRequest
import no.renrotor.data.remote.model.response.PaymentMethod
import no.renrotor.data.remote.model.response.ReferenceState
import no.renrotor.databinding.ActivityServiceCartListBinding
import no.renrotor.libs.utils.hide
import no.renrotor.libs.utils.localiztion.PaymentMethodUtil
import no.renrotor.libs.utils.setPrimaryTintForButtons
import no.renrotor.libs.utils.show
import no.renrotor.navigation.deeplink.WebDeepLink
import no.renrotor.ui.modules.qrScanner.QrScannerActivity
import no.renrotor.ui.widgets.invoiceReferenceAdapter.InvoiceReferenceAdapter
import no.renrotor.ui.widgets.invoiceReferenceAdapter.InvoiceReferenceChooseDialog
import no.renrotor.ui.widgets.invoiceReferenceAdapter.ReferenceListClickListener
import no.renrotor.ui.widgets.invoiceReferenceAdapter.ReferenceOptionSelectedListener
import no.renrotor.ui.widgets.paymentMethodsAdapter.NewPaymentMethodsAdapter
import no.renrotor.ui.widgets.paymentMethodsAdapter.PaymentMethodSelectedListener
import no.renrotor.ui.widgets.recyclerview.SpacingItemDecorator

/**
 * The product, building and kiosk ids in this pattern arrive as intent extras, which onNewIntent
 * passes to processDeepLink.
 */
@WebDeepLink("module/kiosk?action=add_to_cart&product_id={product_id}&building_id={building_id}&kiosk_id={kiosk_id}")
@AndroidEntryPoint
class ServiceCartListActivity :
    Hilt_ServiceCartListActivity(),
    PaymentMethodSelectedListener, ReferenceListClickListener,
    ReferenceOptionSelectedListener {
    /**
     * Index into referencesList of the reference whose option dialog is open. It is set in
     * onReferenceListClicked and read with !! in onOptionSelected, so an option can only be
     * handled after a reference click.
     */
    private var optionPosition: Int? = null
    override fun setupViewBinding(inflater: LayoutInflater): ActivityServiceCartListBinding {
        return ActivityServiceCartListBinding.inflate(inflater)
    }

    /**
     * Created in setRecyclerView, and replaced there only.
     */
    lateinit var serviceCartListAdapter: ServiceCartListAdapter

    private lateinit var newPaymentMethodsAdapter: NewPaymentMethodsAdapter

    private lateinit var invoiceReferenceAdapter: InvoiceReferenceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.title_order_details))
        // LiveData does not dispatch to observers until the activity is started, so
        // setRecyclerView below creates the adapter before this first runs.
        viewModel.cartItems?.observe(this, Observer { result ->
                serviceCartListAdapter.updateList(result.data)
                viewModel.updateCartTotal(this@ServiceCartListActivity)

        })
        newPaymentMethodsAdapter =
                NewPaymentMethodsAdapter(buildingStylesManager.getColorPrimary(), this).apply {
                    textColor = Color.BLACK
                }
        binding.rvPaymentMethods.adapter = newPaymentMethodsAdapter
        setRecyclerView()



        binding.btnPayNow.setOnClickListener {
                onPayClicked()
        }

        // order in process handle
        viewModel.isOrderInProcess.observe(this) { isOrderInProcess ->
            binding.btnPayNow.isEnabled = !isOrderInProcess
        }
        binding.btnScanQrCode.setOnClickListener {
            openQrScanner()
        }

        // Payment methods come from bundled assets. The paymentMethodList observer below fills the
        // adapter only when the list is non-empty.
        viewModel.setPaymentMethodListLocal(PaymentMethodUtil.getPaymentMethodFromAssets(this))

        newPaymentMethodsAdapter =
                NewPaymentMethodsAdapter(buildingStylesManager.getColorPrimary(), this).apply {
                    textColor = Color.BLACK
                }
        binding.rvPaymentMethods.adapter = newPaymentMethodsAdapter
        // Payment methods scroll as a horizontal strip, with half the default margin between items
        // and no vertical spacing.
        binding.rvPaymentMethods.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPaymentMethods.addItemDecoration(
                SpacingItemDecorator(resources.getDimensionPixelSize(R.dimen.default_margin_x0_5), 0)
        )



        viewModel.paymentMethodList.observe(this) { paymentMethodList ->
            if (paymentMethodList.isNotEmpty()) onPaymentsMethodsReceived(paymentMethodList)
        }


        viewModel.selectedPaymentMethod.observe(this) {
            // This comparison ignores case, as onPayClicked does when comparing "invoice".
            if (it.name.equals("invoice", true)) {
                binding.tvReferenceTitle.visibility = View.VISIBLE
                binding.rvReferencesList.visibility = View.VISIBLE
            } else {
                binding.tvReferenceTitle.visibility = View.GONE
                binding.rvReferencesList.visibility = View.GONE
            }
        }


        // onPayClicked emits here after validation, so each accepted pay click starts one order
        // creation.
        paymentMethodSelected.observe(this) {
            viewModel.createServicesOrder()
        }

        viewModel.paymentSuccess.observe(this)  {
            viewModel.onPaymentSuccess()
        }

        // finishAffinity closes every activity of this task, not just the checkout screen.
        viewModel.closeOnPaymentSuccess.observe(this) { shouldClose ->
            if (shouldClose) navigatorHelper.finishAffinity()
        }

        // A new adapter replaces the old one on each delivery. onPayClicked and onOptionSelected
        // call invoiceReferenceAdapter, so they rely on references having arrived at least once.
        viewModel.referencesReceived.observe(this) { references ->
            // init references adapter
            invoiceReferenceAdapter =
                    InvoiceReferenceAdapter(
                            viewModel.referencesList,
                            this,
                            buildingStylesManager
                    ).apply { setList(viewModel.referencesList) }
            // Assign adapter to rv
            binding.rvReferencesList.adapter = invoiceReferenceAdapter
        }

        // First link of the deep-link chain. Without a session, the user goes to login and nothing
        // further is checked.
        viewModel.checkUserSessionStatus.observe(this) { status ->
            if (status) viewModel.checkKioskModule()
            else {
                navigatorHelper.navigateLoginActivity(true, true)
            }
        }

        // Second link: only a false status stops here with a toast and a return to the main
        // screen. Otherwise the building id is checked next.
        viewModel.checkKioskModuleStatus.observe(this) { status ->
            if (status == false) {
                showToastLongMessage(
                        getString(R.string.txt_module_kiosk_is_not_available_for_this_building)
                )
                navigatorHelper.navigateMainActivity(true)
            } else {
                viewModel.checkBuildingId(viewModel.buildingId)
            }
        }

        // Third link: a building mismatch ends the flow. Otherwise the product id is validated.
        viewModel.checkBuildingIdStatus.observe(this) { status ->
            if (!status) {
                showToastLongMessage(getString(R.string.txt_qr_code_not_belongs_to_building))
                navigatorHelper.navigateMainActivity(true)
            } else {
                viewModel.checkProductId(viewModel.productId)
            }
        }

        // An invalid product opens the services category grid with a no-services message, and this
        // screen is closed.
        viewModel.productIdError.observe(this) { show ->
            if (show) {
                val categoryBundle = CategoryBundle(
                        getString(R.string.title_kiosk),
                        CategoryType.SERVICES.type,
                        CategoryType.SERVICES.cover,
                        getString(R.string.txt_no_services_message)
                )
                navigatorHelper.navigateToCategoryGridActivity(categoryBundle)

                finish()
            }
        }

        // Final link: cart storage is switched to the product's kiosk before the product is added,
        // so the new item joins that kiosk's cart rather than the previous one.
        viewModel.productValue.observe(this) { product ->
            viewModel.apply {
            // init new repo
                serviceCartRepo.initForKiosk(product.kioskId)
                // set items to live data
                cartItems = serviceCartRepo.data
                cartItems?.apply {
                    // get live data
                    data?.let {
                    // set service to value
                        serviceCartListAdapter.updateList(it)
                    }

                }
                // 1st time kioskId is not passed to deep link
                if (isOldQRCode) {
                    // Later scans and payment use viewModel.kioskId, so old codes take it from the
                    // resolved product.
                    kioskId = product.kioskId
                }

                // create cart item
                val item = ServiceCartItem(product)
                // add to cart item
                addToCart(item)
                // notify adapter of changes
                serviceCartListAdapter.notifyDataSetChanged()
                // update cart total
                updateCartTotal(this@ServiceCartListActivity)
            }
        }

        // An empty cart hides both the item list and the checkout bar, leaving only the empty-cart
        // message.
        viewModel.cartIsEmpty.observe(this) { isEmpty ->
            if (isEmpty) {
                binding.apply {
                    contentRoot.hide()
                    kioskCheckoutBottomBar.hide()
                    txtCartIsEmpty.show()
                }
            } else {
                binding.apply {
                    contentRoot.show()
                    kioskCheckoutBottomBar.show()
                    txtCartIsEmpty.hide()
                }
            }
        }

        // The total arrives as ready-made text and is shown as is.
        viewModel.cartTotal.observe(this) {
          binding.tvPriceValue.text = it
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val qrScannerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                val item = result.data?.getParcelableExtra<ServiceCartItem>("extra")

                // kioskId is overwritten by the scanned item's kiosk, or by 0 when the result
                // holds no item.
                viewModel.kioskId = item?.kioskId ?: 0
                item?.let { viewModel.addToCart(it) }
                // A full refresh is used because the add position in the cart is not known here.
                serviceCartListAdapter.notifyDataSetChanged()
                viewModel.updateCartTotal(this)
            }
        }

    private fun openQrScanner() {
        val intent = Intent(this@ServiceCartListActivity, QrScannerActivity::class.java)
        // A null kioskId is sent to the scanner as 0.
        intent.putExtra("kiosk_id", viewModel.kioskId ?: 0 )
        qrScannerLauncher.launch(intent)
    }

        override fun onNewIntent(intent: Intent) {
                super.onNewIntent(intent)
           // A deep link opened while this activity already exists is processed again, restarting
           // validation with the new extras.
           viewModel.processDeepLink(intent.extras)
        }

    /**
     * Copies the selected method's name into paymentMethod. For invoice (case ignored), it
     * requires every reference with required == 1 to have a value before posting
     * paymentMethodSelected. Other methods post at once.
     */
    fun onPayClicked() {
        // set payment method value
        viewModel.paymentMethod.value = viewModel.selectedPaymentMethod.value?.name
        // if payment method is invoice
        if (viewModel.paymentMethod.value.equals("invoice", true)) {
            // validate references
                binding.kioskCheckoutRoot.clearFocus()
                viewModel.referencesList.forEachIndexed { index, invoiceReference ->
                    if (invoiceReference.required == 1 && invoiceReference.value.isNullOrEmpty()) {
                        // Scrolls the checkout to its bottom, where the reference list sits, so
                        // the flagged fields are in view.
                        binding.kioskCheckoutRoot.apply { scrollTo(0, bottom) }
                        invoiceReference.state = ReferenceState.ERROR
                        invoiceReferenceAdapter.notifyItemChanged(index)
                    }
                }

                // In this class a reference is set to ERROR here and cleared only in
                // onOptionSelected, so once flagged it blocks payment until an option is picked
                // for it.
                if (viewModel.referencesList.all { it.state != ReferenceState.ERROR }) {
                    viewModel.referencesList.forEach { reference ->
                        val list =
                                viewModel.referencesList.filter { it.value.isNullOrEmpty().not() }
                                        .map { InvoiceReferenceRequest(it.id, it.value) }
                        // Only references with a value are sent. For example, references valued
                        // "A", "" and null give one InvoiceReferenceRequest.
                        viewModel.invoiceReferenceRequestList = list.toMutableList()
                    }

                    // postValue delivers on the main thread later, and the paymentMethodSelected
                    // observer then calls createServicesOrder.
                    paymentMethodSelected.postValue(true)

                }
        } else {
            paymentMethodSelected.postValue(true)
        }

    }

    /**
     * Builds the cart list from the current cart data, or an empty list when none is loaded yet.
     * The row callback deletes a row when quantity reaches 0 and otherwise updates it in place.
     */
    private fun setRecyclerView() {
        // get view model
        viewModel.apply {
            binding.recyclerView.setLayoutManager(LinearLayoutManager(this@ServiceCartListActivity))
            serviceCartListAdapter =  ServiceCartListAdapter(
                    cartItems?.data ?: emptyList(),
                    buildingStylesManager.getColorPrimary()
            ) { position, quantity ->
                if (quantity == 0) {
                        // Qualified because inside viewModel.apply an unqualified deleteCartItem
                        // would resolve to the view model's method, skipping the adapter
                        // notifications.
                        this@ServiceCartListActivity.deleteCartItem(position)
                } else {
                        updateQuantity(position, quantity)
                        serviceCartListAdapter.notifyItemChanged(position)
                    }
            }
            binding.recyclerView.adapter = serviceCartListAdapter
            // A zero change duration lets a row show its new quantity without the change
            // animation.
            binding.recyclerView.itemAnimator?.changeDuration = 0
        }

    }


    /**
     * Removes the item in the view model first, then notifies the adapter. Rows from position
     * onward are rebound because each one's position shifts down by one, and their callbacks
     * report positions.
     */
    private fun deleteCartItem(position: Int) {
            viewModel.deleteCartItem(position)
            serviceCartListAdapter.notifyItemRemoved(position)
            serviceCartListAdapter.notifyItemRangeChanged(
                    position,
                    serviceCartListAdapter.itemCount - position
            )
            viewModel.updateCartTotal(this)
        }

    // reference click callBack
    override fun onReferenceListClicked(position: Int) {
        // Ignores positions that are not in the list, leaving optionPosition unchanged.
        if (position !in viewModel.referencesList.indices) return
        optionPosition = position

        // A reference without fieldOptions opens the dialog with an empty list.
        val fieldOptions = viewModel.referencesList[position].fieldOptions ?: arrayListOf()
        InvoiceReferenceChooseDialog(fieldOptions, this)
                .show(supportFragmentManager, "referenceOptionsDialog")
    }

    /**
     * position indexes the chosen reference's fieldOptions, while optionPosition picks the
     * reference itself. Choosing an option writes its value, resets the state to NORMAL and
     * redraws that row.
     */
    override fun onOptionSelected(position: Int) {
        //set reference option value
        viewModel.referencesList[optionPosition!!].value =
                viewModel.referencesList[optionPosition!!].fieldOptions?.get(position)?.value
        //set reference state
        viewModel.referencesList[optionPosition!!].state = ReferenceState.NORMAL
        //notify list changed
        invoiceReferenceAdapter.notifyItemChanged(optionPosition!!)
    }


    /**
     * Enables paying, shows the payment section and selects the first method by default.
     * References are fetched only for users in the user role, using their office id as a string.
     */
    private fun onPaymentsMethodsReceived(paymentMethods: List<PaymentMethod>) {
        binding.btnPayNow.isEnabled = true
        binding.tvPaymentMethodsTitle.visibility = View.VISIBLE
        binding.rvPaymentMethods.visibility = View.VISIBLE
        newPaymentMethodsAdapter.paymentMethods = paymentMethods.toMutableList()
        if (newPaymentMethodsAdapter.paymentMethods.isNotEmpty()) viewModel.setSelectedPaymentMethod(getSelectedPaymentMethod())

        if (userManager.isUserRole()) {
            viewModel.getReferencesList(userManager.getOffice()?.id.toString())
        }
    }



    /**
     * Indexes 0 directly, so callers must check that paymentMethods is non-empty first, as
     * onPaymentsMethodsReceived does.
     */
    private fun getSelectedPaymentMethod() = newPaymentMethodsAdapter.paymentMethods[0]


    /**
     * A user's choice replaces the default first method. The selectedPaymentMethod observer then
     * shows or hides the references.
     */
    override fun onPaymentMethodSelected(paymentMethod: PaymentMethod) {
            viewModel.setSelectedPaymentMethod(paymentMethod)
    }

    /**
     * Applies the building's primary color to the pay button text, the checkout bar background and
     * the scan button tint.
     */
    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
      binding.btnPayNow.setTextColor(buildingPrimaryColor)
        binding.kioskCheckoutBottomBar.background = ColorDrawable(buildingPrimaryColor)
        setPrimaryTintForButtons(
                buildingPrimaryColor,
                binding.btnScanQrCode
        )
    }
    override fun canBack(): Boolean{
        return true
    }

}
