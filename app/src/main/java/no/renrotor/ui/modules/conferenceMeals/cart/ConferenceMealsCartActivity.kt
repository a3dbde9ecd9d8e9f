/*
 * Shows the conference-meal cart as a list of the order's items whose count is non-zero, kept in
 * the view model's selectedItemsList. Every row edit or delete is copied, matched by id, onto the
 * matching item in conferenceMealsOrder, and the total is then recomputed. Three LiveData
 * observers drive the list setup, the checkout button, the empty-cart label and the price text.
 * Checkout forwards the kitchen and the order to the checkout screen. Back copies the counts onto
 * the order and opens the menu screen.
 */
package no.renrotor.ui.modules.conferenceMeals.cart

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.data.model.ConferenceMealsOrder
import no.renrotor.databinding.ActivityConferenceMealsCartBinding
import no.renrotor.libs.utils.setTextColorForButtons
import no.renrotor.ui.base.interfaces.CartRowClickListener
import no.renrotor.ui.modules.conferenceMeals.cart.adapter.ConferenceMealsCartAdapter

@AndroidEntryPoint
class ConferenceMealsCartActivity : Hilt_ConferenceMealsCartActivity(), CartRowClickListener {

    private lateinit var cartRecycler: RecyclerView
    lateinit var cartAdapter: ConferenceMealsCartAdapter

    override fun setupViewBinding(inflater: LayoutInflater): ActivityConferenceMealsCartBinding {
        return ActivityConferenceMealsCartBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.title_cart))
        // Cached here so setupRecyclerView, which may run again from onNewIntent, can reach it.
        cartRecycler = binding.cartRecycler

        // ### Data Observers ### //
        viewModel.itemsFetched.observe(this) {
            // Only a true value builds the list, so the adapter is created after the view model
            // has filled selectedItemsList.
            if (it) setupRecyclerView()
        }
        viewModel.cartIsEmpty.observe(this) {
            // Checkout is only possible while some selected item has a non-zero count.
            binding.btnCheckout.isEnabled = !it
            binding.txtCartIsEmpty.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.cartTotal.observe(this) { cartTotal ->
            binding.txtPrice.text = cartTotal
        }

        // ### Listener ### //
        binding.btnCheckout.setOnClickListener {
            // Dropping focus before leaving lets any focused row view let go of its input.
            binding.cartRecycler.clearFocus()
            navigatorHelper.navigateToConferenceMealsCheckoutActivity(viewModel.kitchen, viewModel.conferenceMealsOrder)
        }
    }

    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        binding.bottomBar.setBackgroundColor(buildingPrimaryColor)
        setTextColorForButtons(buildingPrimaryColor, binding.btnCheckout)
    }

    /**
     * Builds a new adapter over the current selectedItemsList. It is called again after
     * onNewIntent, because that method gives the view model a new list object.
     */
    private fun setupRecyclerView() {
        cartRecycler.layoutManager = LinearLayoutManager(this)
        cartAdapter = ConferenceMealsCartAdapter(
            viewModel.selectedItemsList,
            this,
            buildingStylesManager.colorPrimary
        )
        cartRecycler.adapter = cartAdapter
    }

    // ------------------------------------------------------------------- //
    // ### ### ###           Cart Row Click Listener         ### ### ### //
    // ------------------------------------------------------------------- //

    override fun onDelete(position: Int) {
        // The id is read before removeAt below; after removal, position would point to the next
        // row.
        val item = viewModel.conferenceMealsOrder.conferenceMealsCartItemList.firstOrNull {
            it.id == viewModel.selectedItemsList[position].id
        }
        // Setting the order item to zero keeps it out of the cart the next time the order is
        // filtered on count != 0.
        item?.count = 0
        viewModel.selectedItemsList.removeAt(position)
        // Example: with rows A, B, C and position 1, B is zeroed in the order and removed from
        // both lists, so C becomes position 1.
        cartAdapter.removeItem(position)

        viewModel.updateTotal()
    }

    override fun onItemChange(position: Int, value: Int) {
        // Updates the cart row first, then uses its id to find the matching item in the full
        // order.
        viewModel.selectedItemsList[position].count = value
        // Mutate original order as well
        val item = viewModel.conferenceMealsOrder.conferenceMealsCartItemList.firstOrNull {
            it.id == viewModel.selectedItemsList[position].id
        }
        item?.count = value

        // Posted so the full refresh runs after the current callback returns, not inside it.
        binding.cartRecycler.post { cartAdapter.notifyDataSetChanged() }

        viewModel.updateTotal()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        binding.cartRecycler.clearFocus()

        // Make sure the menu is updated with the selected items.
        viewModel.conferenceMealsOrder.conferenceMealsCartItemList.forEach { item ->
            viewModel.selectedItemsList.forEach { selectedItem ->
                if (item.id == selectedItem.id) {
                    // Example: if the menu had an item at 3 and the cart changed it to 1, the
                    // order item becomes 1 before going back.
                    item.count = selectedItem.count
                }
            }
        }
        navigatorHelper.navigateToConferenceMealsMenuActivity(viewModel.kitchen, viewModel.conferenceMealsOrder)
        // Closes the cart, so the menu opened above is the next screen.
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Reload the order and its selected items from the new intent.
        viewModel.conferenceMealsOrder = intent?.getParcelableExtra("conference_meals_order") ?: ConferenceMealsOrder()
        // Rebuilt with the same non-zero filter that onFirsTimeUiCreate uses.
        viewModel.selectedItemsList = viewModel.conferenceMealsOrder.conferenceMealsCartItemList.filter { it.count != 0 }.toMutableList()
        setupRecyclerView()
        viewModel.updateTotal()
    }


    override fun canBack() = true
}
