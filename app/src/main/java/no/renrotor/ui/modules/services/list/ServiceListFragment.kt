/*
 * Shows a category's services with a cart button and per-row favourite switches, backed by
 * ServicesListViewModel. onViewCreated wires the adapter's counter and favourite callbacks to the
 * view model. It also observes two streams: cart changes refresh the cart button, and favourite
 * results re-enable and redraw the toggled row.
 */
package no.renrotor.ui.modules.services.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import no.renrotor.R
import no.renrotor.data.remote.model.response.Category
import no.renrotor.data.remote.model.response.Service
import no.renrotor.databinding.FragmentServiceListBinding
import no.renrotor.libs.utils.FragmentUtils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.interfaces.FavouriteCheckListener
import no.renrotor.ui.base.navigator.NavigatorHelper

@AndroidEntryPoint
class ServiceListFragment : Hilt_ServiceListFragment() {
    @Inject
    lateinit var navigator: NavigatorHelper
    @Inject
    lateinit var userManager: UserManager
    override fun getViewModelClass(): Class<ServicesListViewModel> = ServicesListViewModel::class.java

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentServiceListBinding {
        return FragmentServiceListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps are ignored while the button is disabled; without a view model the cart opens for
        // kiosk id 0.
        binding.kioskCartButton.setOnClickListener(View.OnClickListener {
            if (binding.kioskCartButton.isEnabled) navigator.navigateToCartListActivity(
                viewModel?.kioskId ?: 0
            )
        })
        (adapter as ServicesListAdapter?)!!.setKioskItemClickListener { position: Int, counter: Int ->
            if (viewModel == null) return@setKioskItemClickListener
            viewModel!!.addRemoveFromCart(position, counter)
        }
        (adapter as ServicesListAdapter?)!!.setFavouriteClickListener(
            FavouriteCheckListener { id: Int, isFavourite: Boolean ->
                (adapter as ServicesListAdapter?)?.setFavouriteButtonDisabled(id, isFavourite, true, false)
                // The call above marks the id as pending without a redraw, since the row's switch
                // has already disabled itself; only then does the view model get the change.
                viewModel?.addRemoveFavouriteProduct(id, isFavourite)
            })
        (adapter as ServicesListAdapter?)!!.setIsUserSessionStarted(userManager.isUserSessionStarted)
        // Favourites categories get their own empty-list text. Any other case, including a missing
        // view model or category, uses the general text.
        if (viewModel != null && viewModel!!.category != null && viewModel!!.category!!.isFavourites) {
            setNoDataText(getString(R.string.text_empty_favourites_list), -1, 1.0f)
        } else {
            setNoDataText(getString(R.string.txt_no_services_message), -1, 1.0f)
        }
        // Fills the cart button once now; afterwards it refreshes on every shouldUpdateCartInfo
        // emission, whatever the value.
        updateCartUI()
        viewModel!!.shouldUpdateCartInfo.observe(viewLifecycleOwner) { _: Boolean? -> updateCartUI() }
        // A finished update takes the id out of the pending set, stores the result's checked state
        // and redraws that row.
        viewModel!!.favouriteUpdateResult.observe(viewLifecycleOwner) { result: ServicesListViewModel.FavouriteUpdateResult ->
            (adapter as ServicesListAdapter?)!!.setFavouriteButtonDisabled(result.id, result.isChecked, false, true)
        }
    }

    /**
     * Shows the item count and the VAT-inclusive total of the cart for the view model's kiosk.
     */
    private fun updateCartUI() {
        binding.kioskCartButton.updateUI(
            viewModel!!.serviceCartRepo.getQuantityForCurrentKiosk(viewModel!!.kioskId),
            viewModel!!.serviceCartRepo.cartTotalWithVATForSelectedKiosk(viewModel!!.kioskId)
        )
    }

    override fun retryNetworkRequest() {
        super.retryNetworkRequest()
        // After the base retry handling, reloads the list through the view model.
        viewModel!!.refresh()
    }

    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        binding.kioskCartButton.setPrimaryColor(buildingPrimaryColor)
        binding.rlMainContainer.setBackgroundColor(buildingStylesManager.backgroundColor)
    }

    companion object {
        /**
         * Stores the arguments under the same keys the activity reads, "extra" and "kiosk_id".
         */
        fun newInstance(serviceCategory: Category?, kioskId: Int): ServiceListFragment {
            return FragmentUtils.createFragmentInstance(ServiceListFragment()) { args: Bundle ->
                args.putParcelable("extra", serviceCategory)
                args.putInt("kiosk_id", kioskId)
            } as ServiceListFragment
        }
    }
}
