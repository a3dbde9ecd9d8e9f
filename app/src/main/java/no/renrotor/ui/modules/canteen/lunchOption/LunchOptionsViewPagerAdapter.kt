/*
 * Builds a fixed two-page pager for the lunch menu. Position 0 gets a LunchTypeFragment with the
 * full menu list, diner count, preorder id and listener. Every other position gets a
 * LunchOptionsListFragment with a shortened copy of the list and the same id and listener.
 */
package no.renrotor.ui.modules.canteen.lunchOption

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import no.renrotor.data.remote.model.response.Menu
import no.renrotor.ui.modules.canteen.lunchOption.lunchType.LunchTypeFragment
import no.renrotor.ui.modules.canteen.lunchOption.optionalList.LunchOptionsListFragment

class LunchOptionsViewPagerAdapter(
	fm: FragmentManager,
	menuList: ArrayList<Menu>,
	private val dinersCount: Int,
	private val preorderId: Int,
	private val menuNavigationListener: MenuNavigationListener,
) : FragmentStatePagerAdapter(fm) {

	/**
	 * These are the adapter's own lists, so later changes to the caller's list do not reach the
	 * pages.
	 */
	private val menuList = arrayListOf<Menu>()
	private val menuListOptional = arrayListOf<Menu>()

	init {
		this.menuList.addAll(menuList)
		// The optional list leaves out the last menu
		menuListOptional.addAll(menuList)
		// An empty menuList gives lastIndex -1 and removeAt throws, so at least one menu must be
		// passed.
		menuListOptional.removeAt(menuListOptional.lastIndex)
	}

	override fun getItem(position: Int): Fragment {

		return when (position) {
			0 -> LunchTypeFragment.newInstance(menuList, dinersCount, preorderId, menuNavigationListener)
			else -> LunchOptionsListFragment.newInstance(menuListOptional, preorderId, menuNavigationListener)
		}
	}

	override fun getCount(): Int {
		return NUM_ITEMS
	}

	companion object {
		private const val NUM_ITEMS = 2
	}
}
