/*
 * Shows a conference-meals menu as an expandable list of food groups, lets the user change item
 * counts and sends the order on to the cart. View-model LiveData drives the express message, list
 * visibility, cart button state and price. MenuAdapter, wrapped by
 * RecyclerViewExpandableItemManager, draws the groups and reports count changes back through
 * CartRowClickListener. selectedGroupPosition is set when a group expands and is read by
 * onItemChange, so count changes depend on a group having been expanded first. onNewIntent either
 * starts a fresh fetch or copies counts from a returned order into the loaded menu.
 */
package no.renrotor.ui.modules.conferenceMeals.menu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.data.model.ConferenceMealsOrder
import no.renrotor.databinding.ActivityConferenceMealsMenuBinding
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.setTextColorForButtons
import no.renrotor.ui.base.interfaces.CartRowClickListener
import no.renrotor.ui.modules.conferenceMeals.menu.adapter.MenuAdapter

@AndroidEntryPoint
class ConferenceMealsMenuActivity : Hilt_ConferenceMealsMenuActivity(),
    CartRowClickListener {
    lateinit var expMgr: RecyclerViewExpandableItemManager
    lateinit var menuAdapter: MenuAdapter
    private lateinit var foodRecycler: RecyclerView
    /**
     * -1 means no group has been expanded yet; onItemChange uses this value as a list index.
     */
    var selectedGroupPosition = -1

    override fun setupViewBinding(inflater: LayoutInflater): ActivityConferenceMealsMenuBinding =
        ActivityConferenceMealsMenuBinding.inflate(inflater)

    override fun canBack(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.txt_menu))
        initUI()
        // The emitted value is ignored, so any emission shows the express block with the order's
        // prompt text.
        viewModel.manageExpressBlockVisibility.observe(this) {
            binding.tvExpressMessageTitle.visibility = View.VISIBLE
            binding.tvExpressMessage.text = viewModel.conferenceMealsOrder.promptExpressOrder
            binding.tvExpressMessage.visibility = View.VISIBLE
            binding.expressMessageSeparator.visibility = View.VISIBLE
        }
        // On success the adapter gets the list and the total is recomputed before the list is
        // shown; false hides the list but keeps its layout space.
        viewModel.fetchMenuSuccessful.observe(this) {
            if (it) {
                menuAdapter.updateList(viewModel.foodGroupList)
                viewModel.updateTotal()
                foodRecycler.visibility = View.VISIBLE
            } else {
                foodRecycler.visibility = View.INVISIBLE
            }
        }
        viewModel.cartIsEmpty.observe(this) {
            binding.btnToCart.isEnabled = !it
        }
        viewModel.cartTotal.observe(this) {
            binding.txtPrice.text = it
        }
    }

    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        binding.bottomBar.setBackgroundColor(buildingPrimaryColor)
        setTextColorForButtons(buildingPrimaryColor, binding.btnToCart)
    }

    private fun initUI() {
        binding.apply {
            this@ConferenceMealsMenuActivity.foodRecycler = binding.foodRecycler
            setUpRecyclerView()
            btnToCart.setOnClickListener {
                binding.foodRecycler.clearFocus()
                // The check runs on the order's cart items, not on the menu, and passes only if at
                // least one count is nonzero.
                if (viewModel.conferenceMealsOrder.conferenceMealsCartItemList.filter { it.count != 0 }.isEmpty()) {
                    AlertUtils.showConfirmDialog(this@ConferenceMealsMenuActivity, null, getString(R.string.txt_select_one_item), buttonTextColor = buildingStylesManager.colorPrimary)
                } else {
                    navigatorHelper.navigateToConferenceMealsCartActivity(viewModel.kitchen, viewModel.conferenceMealsOrder)
                }
            }
        }
    }

    private fun setUpRecyclerView() {
        // Passing null saved state means group expansion is not restored after recreation.
        expMgr = RecyclerViewExpandableItemManager(null)
        foodRecycler.layoutManager = LinearLayoutManager(this)
        menuAdapter = MenuAdapter(
            viewModel.foodGroupList,
            buildingStylesManager.colorPrimary,
            this,
        )
        foodRecycler.adapter = expMgr.createWrappedAdapter(menuAdapter)
        (foodRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        expMgr.attachRecyclerView(foodRecycler)
        // Only one group stays open: with four groups, expanding group 2 collapses 0, 1 and 3, and
        // each collapse clears that group's isExpanded.
        expMgr.setOnGroupExpandListener { groupPosition, fromUser, payload ->
            binding.foodRecycler.clearFocus()
            selectedGroupPosition = groupPosition
            menuAdapter.notifyItemChanged(groupPosition)
            viewModel.foodGroupList[groupPosition].isExpanded = true
            val groupCount: Int = expMgr.groupCount
            // Keep only the newly expanded group open
            repeat(groupCount) { i ->
                if (groupPosition != i) {
                    expMgr.collapseGroup(i)
                }
            }
        }
        expMgr.setOnGroupCollapseListener { groupPosition, fromUser, payload ->
            viewModel.foodGroupList[groupPosition].isExpanded = false
            menuAdapter.notifyItemChanged(groupPosition)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing extra falls back to an empty order, which takes the fresh-fetch branch below.
        viewModel.conferenceMealsOrder = intent?.getParcelableExtra("conference_meals_order") ?: ConferenceMealsOrder()
        // An empty cart means a fresh entry: the purchased-items extra is required (!! throws if
        // it is absent), and fetchMenuSuccessful is set to false so the list stays hidden until
        // the fetch result arrives.
        if (viewModel.conferenceMealsOrder.conferenceMealsCartItemList.isEmpty()) {
            viewModel.purchasedMenuItemsList = intent?.getParcelableArrayListExtra("purchased_menu_items_list")!!
            viewModel.fetchCategories()
            viewModel.fetchMenuSuccessful.value = false
        } else {
            // Item id maps to count; a cart of {7→2, 9→0} sets menu item 7 to 2 and item 9 to 0.
            // Menu items absent from the cart keep their counts, and matching uses item ids only,
            // not group ids.
            val groupList = viewModel.conferenceMealsOrder.conferenceMealsCartItemList.associate { it.id to it.count }
            viewModel.foodGroupList.flatMap { it.menuList }.forEach { menu ->
                groupList[menu.id]?.let { menu.count = it }
            }
            menuAdapter.notifyDataSetChanged()
            viewModel.updateTotal()
        }
    }

    override fun onDelete(id: Int) {}

    /**
     * id is the child position within the selected group: it indexes menuList and is passed to
     * getChildId. If no cart entry matches both group and child ids, only the menu count changes.
     */
    override fun onItemChange(id: Int, value: Int) {
        viewModel.conferenceMealsOrder.conferenceMealsCartItemList.find {
            it.groupId == menuAdapter.getGroupId(selectedGroupPosition).toInt() && it.id == menuAdapter.getChildId(selectedGroupPosition, id).toInt()
        }?.count = value
        viewModel.foodGroupList[selectedGroupPosition].menuList[id].count = value
        // post defers the full refresh until after the adapter's current callback has returned.
        binding.foodRecycler.post { menuAdapter.notifyDataSetChanged() }
        viewModel.updateTotal()
    }
}
