/*
 * Shows the lunch-type choice page, where each button click is passed to the view model and the
 * fragment reacts to the view model's LiveData. The two navigation values set
 * LunchMenuDialogFragment.isWithGuest and then ask the listener to move on. dataFetched fills in
 * the heading and button texts and hides the buttons the view model reports as not visible.
 * newInstance puts the arguments and listener in place before the view is created.
 */
package no.renrotor.ui.modules.canteen.lunchOption.lunchType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import no.renrotor.R
import no.renrotor.data.remote.model.response.Menu
import no.renrotor.databinding.FragmentLunchBinding
import no.renrotor.libs.utils.hide
import no.renrotor.libs.utils.setTextColorForButtons
import no.renrotor.ui.modules.canteen.lunchOption.LunchMenuDialogFragment
import no.renrotor.ui.modules.canteen.lunchOption.MenuNavigationListener

@AndroidEntryPoint
class LunchTypeFragment : Hilt_LunchTypeFragment() {

	/**
	 * Set only through setMenuNavigationListener, never from the arguments; every use is a
	 * null-safe call, so with no listener the close and next actions do nothing.
	 */
	private var menuNavigationListener: MenuNavigationListener? = null

	override fun getViewModelClass() = LunchTypeViewModel::class.java

	fun setMenuNavigationListener(menuNavigationListener: MenuNavigationListener?) {
		this.menuNavigationListener = menuNavigationListener
	}

	override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLunchBinding =
		FragmentLunchBinding.inflate(inflater, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.btnClose.setOnClickListener {
			menuNavigationListener?.onClose()
		}

		// A value already held when the view is created belongs to an earlier choice and is skipped.
		var skipOptional = viewModel.shouldNavigateToOptionalList.value != null
		var skipOptionalWithGuest = viewModel.shouldNavigateToOptionalListWithGuest.value != null
		// observe delivers a value it already holds right away, and the flag above swallows that
		// one delivery; each later value triggers one navigation.
		viewModel.shouldNavigateToOptionalList.observe(
			viewLifecycleOwner,
			{
				if (skipOptional) {
					skipOptional = false
					return@observe
				}
				// Set before onNext so the flag already holds this choice when navigation runs.
				LunchMenuDialogFragment.isWithGuest = false
				menuNavigationListener?.onNext()
			})
		viewModel.shouldNavigateToOptionalListWithGuest.observe(
			viewLifecycleOwner,
			{
				if (skipOptionalWithGuest) {
					skipOptionalWithGuest = false
					return@observe
				}
				LunchMenuDialogFragment.isWithGuest = true
				menuNavigationListener?.onNext()
			}
		)

		binding.btnFullLunch.setOnClickListener {
			viewModel.onFullLunchClick()
		}

		binding.btnOptionalLunch.setOnClickListener {
			viewModel.onOptionalLunchClick()
		}

		binding.btnGuestLunch.setOnClickListener {
			viewModel.onGuestLunchClick()
		}

		binding.btnYes.setOnClickListener {
			viewModel.onYesClick()
		}

		viewModel.dataFetched.observe(viewLifecycleOwner, { dataFetched ->
			if (dataFetched) {
				binding.apply {
					tvHaveLunchNow.text =
						if (viewModel.userManager.isUserSessionStarted() && viewModel.dinersCount > 0)
							getString(R.string.txt_have_lunch_now_guest, viewModel.menuList.value?.get(0)?.name)
						else getString(R.string.txt_have_lunch_now, viewModel.menuList.value?.get(0)?.name)

					if (viewModel.isFullLunchVisible()) btnFullLunch.text = viewModel.menuList.value?.let {
						// With exactly two menus the button just reads yes; a list of three shows
						// the first menu's displayName instead.
						if (it.size == 2) getString(R.string.txt_yes)
						else it[0]?.displayName
					}
					else btnFullLunch.hide()

					// Only a three-menu list names this button after its second menu; any other
					// size keeps the generic optional text.
					if (viewModel.isOptionalLunchVisible()) btnOptionalLunch.text =
						if (viewModel.menuList.value?.size == 3) viewModel.menuList.value?.get(1)?.displayName
						else getString(R.string.txt_optional_lunch)
					else btnOptionalLunch.hide()

					if (!viewModel.isGuestLunchVisible())
						btnGuestLunch.hide()
					if (!viewModel.isYesVisible())
						btnYes.hide()
				}
			}
		})
	}

	override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
		binding.apply {
			contentContainer.setBackgroundColor(buildingPrimaryColor)
			setTextColorForButtons(
				buildingPrimaryColor,
				btnFullLunch,
				btnOptionalLunch,
				btnOptionalLunch,
				btnGuestLunch,
				btnYes
			)
		}
	}

	companion object {

		fun newInstance(
			menuList: ArrayList<Menu>,
			dinersCount: Int,
			preorderId: Int,
			listener: MenuNavigationListener
		): LunchTypeFragment {
			val fragment = LunchTypeFragment()
			val args = Bundle()
			// The listener is not put in the bundle; it is set directly on the new instance.
			args.putParcelableArrayList("extra", menuList)
			args.putInt("canteen_dinners_count", dinersCount)
			args.putInt("preorder_id", preorderId)
			fragment.arguments = args
			fragment.setMenuNavigationListener(listener)
			return fragment
		}
	}
}
