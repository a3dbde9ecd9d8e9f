/*
 * Lists lunch options in a RecyclerView and passes taps to LunchOptionListViewModel. newInstance
 * stores the menus and the preorder id under the keys the view model reads on first creation,
 * while the navigation listener is set directly on a field. The adapter and onClick share
 * viewModel.menuList, so a row position indexes the same list the view model trimmed.
 */
package no.renrotor.ui.modules.canteen.lunchOption.optionalList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.data.remote.model.response.Menu
import no.renrotor.databinding.FragmentLunchOptionListBinding
import no.renrotor.ui.base.interfaces.ClickListener
import no.renrotor.ui.modules.canteen.lunchOption.LunchMenuDialogFragment
import no.renrotor.ui.modules.canteen.lunchOption.MenuNavigationListener

@AndroidEntryPoint
class LunchOptionsListFragment : Hilt_LunchOptionsListFragment(), ClickListener {

    companion object {
        fun newInstance(
            menuList: ArrayList<Menu>,
            preorderId: Int,
            listener: MenuNavigationListener?
        ): LunchOptionsListFragment {
            val fragment = LunchOptionsListFragment()
            val args = Bundle()
            args.putParcelableArrayList("extra", menuList)
            args.putInt("preorder_id", preorderId)
            fragment.arguments = args
            // The listener is kept only on this field, not in the arguments bundle.
            fragment.menuNavigationListener = listener
            return fragment
        }
    }

    override fun getViewModelClass() = LunchOptionListViewModel::class.java

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLunchOptionListBinding.inflate(inflater, container, false)

    var menuNavigationListener: MenuNavigationListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvLunchOptions.layoutManager = LinearLayoutManager(activity)
        // The adapter gets the view model's list object itself, plus the building's primary color.
        binding.rvLunchOptions.adapter = LunchOptionListAdapter(
            viewModel.menuList,
            this,
            buildingStylesManager.colorPrimary
        )

        // Both buttons do nothing while no listener is set.
        binding.btnClose.setOnClickListener { menuNavigationListener?.onClose() }
        binding.rlBackContainer.setOnClickListener { menuNavigationListener?.onBack() }

        // menuList[0] is the full lunch when there is a guest. Without a guest it is the first
        // option, since the view model dropped the full lunch.
        if (LunchMenuDialogFragment.isWithGuest) {
            binding.tvDialogTitle.text =
                String.format(getString(R.string.txt_select_lunch_with_guest), viewModel.menuList[0]?.name)
        } else {
            binding.tvDialogTitle.text =
                String.format(getString(R.string.txt_select_lunch), viewModel.menuList[0]?.name)
        }

    }

    override fun onClick(view: View, position: Int) {
        // The position maps directly into the list the adapter shows.
        val userSelectedMenu = viewModel.menuList[position]
        userSelectedMenu?.let {
            viewModel.navigateToCheckoutOrCart(it)
        }
    }

    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        super.setViewPrimaryColors(buildingPrimaryColor)
        // Applies the building color to the content container after the base handling.
        binding.contentContainer.setBackgroundColor(buildingPrimaryColor)
    }

    /**
     * Long presses are ignored.
     */
    override fun onLongClick(view: View, position: Int) {}

}
