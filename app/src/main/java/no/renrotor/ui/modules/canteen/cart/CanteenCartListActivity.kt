/*
 * Shows the canteen cart, with one user menu row, an adjustable guest count row, per-row totals
 * and a bottom button that starts checkout. The view model holds all counts and prices. This
 * screen forwards guest count changes to it and then asks it to recompute prices. It observes the
 * view model's LiveData to fill titles and totals, and it applies the building's primary color to
 * the bottom bar, both count rows and the logo background.
 */
package no.renrotor.ui.modules.canteen.cart

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.databinding.ActivityCanteenCartListBinding
import no.renrotor.libs.utils.CurrencyUtils
import no.renrotor.libs.utils.Utils
import no.renrotor.ui.base.interfaces.CartRowClickListener

@AndroidEntryPoint
class CanteenCartListActivity : Hilt_CanteenCartListActivity() {
    override fun setupViewBinding(inflater: LayoutInflater): ActivityCanteenCartListBinding {
        return ActivityCanteenCartListBinding.inflate(inflater)
    }

    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        with(binding) {
            bottomBar.setViewColors(Color.BLACK, buildingPrimaryColor, false)
            itemCountGuest.setPrimaryColor(buildingPrimaryColor)
            itemCountUser.setPrimaryColor(buildingPrimaryColor)
            ivBuildingLogo.setBackgroundColor(buildingPrimaryColor)
        }
    }

    override fun canBack(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.title_cart))

        // The view model decides whether to place a free order directly or to open payment.
        binding.bottomBar.setButtonClickListener { v ->
            viewModel.proceedToCheckout()
        }

        // The row id is ignored; value is the new guest count, and the price strings refresh only
        // through updatePrice.
        binding.itemCountGuest.setCartRowClickListener(object : CartRowClickListener {
            override fun onItemChange(id: Int, value: Int) {
                viewModel.guestCount = value
                viewModel.updatePrice()
            }

            // The guest row can't be removed from this screen; delete does nothing.
            override fun onDelete(id: Int) = Unit
        }, 0)

        Utils.updateBuildingLogo(this, userManager?.buildingStyles)
        viewModel.total.observe(this) { s -> binding.bottomBar.setValue(s) }
        viewModel.userTotal.observe(this) { s -> binding.tvTotalUser.text = s }
        viewModel.lunchItem.observe(this) { lunchItem ->
            binding.tvUserMenuTitle.text = lunchItem.userMenuTitle
            // The guest menu title is inserted into the localized guest lunch format string.
            binding.tvGuestTitle.text =
                String.format(getString(R.string.txt_guest_lunch_cart), lunchItem.guestMenuTitle)
            // The totals group is hidden when the lunch item has no user part.
            binding.groupTotalCount.visibility =
                if (lunchItem.hasItemForUser()) View.VISIBLE else View.GONE
            // Recomputes the same user total as the view model's userTotal, but formats it with
            // this activity as the context.
            binding.tvTotalUser.text = CurrencyUtils.getLocalizedPriceWithUnit(
                this, lunchItem.userTotalPrice * viewModel.userCount,
                false
            )
        }
        viewModel.guestTotal.observe(this) { s ->
            binding.tvTotalGuest.text = s
        }
    }
}
