/*
 * Shows the canteen order summary and drives payment, handing order creation and checkout to the
 * view model. Payment methods are loaded from assets, and the price breakdown is filled whenever
 * the cart LiveData emits. A click on the bottom bar's button records the chosen method and posts
 * paymentMethodSelected. That observer starts createOrderForCanteen, and a later paymentSuccess
 * emission triggers canteenCheckoutSuccessful. isOrderInProcess disables the button while an order
 * request runs.
 */
package no.renrotor.ui.modules.canteen.payment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import no.renrotor.R
import no.renrotor.data.model.CanteenCartData
import no.renrotor.databinding.ActivityCanteenPaymentBinding
import no.renrotor.libs.utils.CurrencyUtils
import no.renrotor.libs.utils.Utils
import no.renrotor.libs.utils.localiztion.PaymentMethodUtil

@AndroidEntryPoint
class PaymentActivity : Hilt_PaymentActivity() {

    override fun setupViewBinding(inflater: LayoutInflater): ActivityCanteenPaymentBinding {
        return ActivityCanteenPaymentBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Payment methods come from the app's bundled assets, not from a network call.
        viewModel.setPaymentMethodListLocal(
            PaymentMethodUtil.getPaymentMethodFromAssets(
                this
            )
        )

        setToolbarTitle(getString(R.string.title_order_details))
        // Initial colors use the building's primary color; setViewPrimaryColors repeats the same
        // call when a color is supplied.
        binding.bottomBar.setViewColors(
            Color.BLACK,
            buildingStylesManager.colorPrimary,
            false
        )

        viewModel.paymentMethodList.observe(this, {
            // Null entries are dropped before the list reaches the bottom bar, and any list that
            // arrives enables the button.
            val paymentMethods = it.filterNotNull()
            binding.bottomBar.setButtonEnabled(true)
            binding.bottomBar.setPaymentMethods(paymentMethods)
        })

        binding.bottomBar.setButtonClickListener {
            // Stores the selected method's name upper-cased in the default locale, or null when
            // nothing is selected. The assignment is synchronous, so it is in place before the
            // posted flag is delivered.
            viewModel.paymentMethod.value =
                binding.bottomBar.getSelectedPaymentMethod()?.let { it.name!!.uppercase(Locale.getDefault()) }
            // postValue delivers later on the main thread, so the order is started from the
            // observer below, not from this click handler.
            paymentMethodSelected.postValue(true)
        }

        // Any emitted value starts an order; the Boolean itself is not checked.
        paymentMethodSelected.observe(this, {
            viewModel.createOrderForCanteen()
        })

        viewModel.paymentSuccess.observe(this) {
            viewModel.canteenCheckoutSuccessful()
        }

        // Keep the pay button disabled while an order is being created
        viewModel.isOrderInProcess.observe(
            this@PaymentActivity,
            { orderInProcess ->
                if (orderInProcess) {
                    binding.bottomBar.setButtonEnabled(false)
                } else {
                    // When processing ends, the button comes back only if at least one payment
                    // method is loaded; otherwise it stays disabled.
                    if (viewModel.paymentMethodList.value != null && !viewModel.paymentMethodList.value.isNullOrEmpty()) {
                        binding.bottomBar.setButtonEnabled(true)
                    }
                }
            }
        )

        Utils.updateBuildingLogo(this, userManager.buildingStyles)

        // A null cart leaves the views untouched, for example when the launching bundle carried no
        // cart data.
        viewModel.canteenCartData.observe(
            this,
            { itemModel ->
                if (itemModel != null) {
                    populateView(itemModel)
                }
            }
        )
    }

    /**
     * Fills every price label from one cart snapshot and hides the user and guest sections when
     * their counts are zero. For example, userCount 0 and guestCount 2 shows only the guest rows.
     */
    private fun populateView(canteenCartData: CanteenCartData) {

        binding.apply {
            tvVatAmount.text = CurrencyUtils.getLocalizedPriceWithUnit(
                this@PaymentActivity,
                canteenCartData.userVatAmount,
                true
            )
            userMenuGroup.isVisible = canteenCartData.userCount > 0
            tvGuestsCount.text = canteenCartData.guestCount.toString()
            tvGuestMenuTitle.text =
                getString(R.string.txt_guest_price_payment, canteenCartData.guestMenuTitle)
            tvGuestMenu.text = CurrencyUtils.getLocalizedPriceWithUnit(
                this@PaymentActivity,
                canteenCartData.guestSubtotal,
                true
            )
            // The title embeds guestVat, formatted without a currency unit, into txt_vat_value;
            // the amount line below keeps the unit.
            tvGuestVatTitle.text = getString(
                R.string.txt_vat_value,
                CurrencyUtils.getLocalizedPriceWithoutUnit(canteenCartData.guestVat, true)
            )
            tvGuestVat.text =
                CurrencyUtils.getLocalizedPriceWithUnit(this@PaymentActivity, canteenCartData.guestVatAmount, true)
            guestGroup.isVisible = canteenCartData.guestCount > 0
            tvTotalSum.text = CurrencyUtils.getLocalizedPriceWithUnit(
                this@PaymentActivity,
                canteenCartData.total,
                true
            )

            tvDate.text = viewModel.date
            tvUserMenuTitle.text = canteenCartData.userMenuTitle
            tvUserSubtotal.text = CurrencyUtils.getLocalizedPriceWithUnit(
                this@PaymentActivity,
                canteenCartData.userSubtotal,
                true
            )
            tvVatTitle.text = getString(
                R.string.txt_vat_value,
                CurrencyUtils.getLocalizedPriceWithoutUnit(canteenCartData.userVat, true)
            )
        }
    }

    /**
     * Re-applies the building color to the pay bar, the banner progress container and the total
     * labels.
     */
    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        super.setViewPrimaryColors(buildingPrimaryColor)
        binding.apply {
            bottomBar.setViewColors(Color.BLACK, buildingPrimaryColor, false)
            layoutBuildingBanner.containerProgressBarLayout.setBackgroundColor(buildingPrimaryColor)

            tvTotalSumTitle.setTextColor(buildingPrimaryColor)
            tvTotalSum.setTextColor(buildingPrimaryColor)
        }
    }

    override fun canBack(): Boolean = true
}
