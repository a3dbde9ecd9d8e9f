/*
 * Runs a canteen's options screen: a circle menu of choices, a cover image, and a lunch-menu
 * dialog built from what the view model loaded. Three view-model LiveData streams drive the
 * screen. lunchIsAvailableLiveData may open the dialog by itself,
 * imageOfControlIsAvailableLiveData rebuilds the menu, and lunchIsAvailable reveals tvShowMenu.
 * The dialog is tracked in fragment under one tag, so it is not stacked twice. A new intent
 * dismisses it before the view model reloads for the new extras.
 */
package no.renrotor.ui.modules.canteen.options

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.databinding.ActivityCanteenOptionsBinding
import no.renrotor.ui.modules.canteen.lunchOption.LunchMenuDialogFragment
import no.renrotor.ui.modules.main.MainActivity
import no.renrotor.ui.widgets.circleMenu.CircleMenu

@AndroidEntryPoint
class CanteenOptionsActivity : Hilt_CanteenOptionsActivity() {

    var fragment: LunchMenuDialogFragment? = null

    override fun setupViewBinding(inflater: LayoutInflater): ActivityCanteenOptionsBinding =
        ActivityCanteenOptionsBinding.inflate(inflater)

    override fun canBack(): Boolean = true

    override fun showNotificationIcon(): Boolean = false

    override fun showNfcIcon(): Boolean  = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the dialog may still be attached, so it is found by the same tag
        // showLunchOption uses; this lets the check below see it as added.
        fragment = supportFragmentManager.findFragmentByTag("lunch_options_fragment") as? LunchMenuDialogFragment
        // Opens the dialog automatically only when lunch is available, there are no diners, and no
        // dialog is already added; dinersCount is set before this value is posted.
        viewModel.lunchIsAvailableLiveData.observe(this, {available->
            if(available && viewModel.dinersCount == 0 && fragment?.isAdded != true){
                showLunchOption()
            }
        })
        // True only when dinersCount is above zero, which adds the picture-of-the-day item.
        viewModel.imageOfControlIsAvailableLiveData.observe(this,{
            setCanteenOptionsMenu(it)
        })
        viewModel.lunchIsAvailable.observe(this, {
            // Only ever shows the button; a false value leaves its visibility unchanged.
            if(it) binding.tvShowMenu.visibility = View.VISIBLE
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The open dialog holds the previous canteen's menu, so it is closed before the view model
        // loads the new extras.
        hideFragmentIfShowing()
        viewModel.onFirsTimeUiCreate(intent.extras)
        binding.coverImage.setImage(viewModel.mCanteen?.canteenLogo)
    }

    private fun hideFragmentIfShowing(){
        // Dismisses only a dialog that is showing, not already being removed, and not inside a
        // finishing activity.
        if(fragment?.dialog != null && fragment?.dialog?.isShowing == true){
            if(fragment != null && !fragment!!.isRemoving && !isFinishing)
                fragment?.dismiss()
        }
    }

    /**
     * Ids 1, 2 and 3 tie each item to its click branch below, and the lunch menu is always first.
     * For example, an image plus a counter-enabled canteen gives [1, 2, 3]; neither gives [1].
     */
    private fun setCanteenOptionsMenu(imageAvailable: Boolean) {
        val circleMenuList = mutableListOf<CircleMenu>()
        val menuItem = CircleMenu(1, getString(R.string.txt_lunch_menu), R.drawable.ic_canteen_menu)
        circleMenuList.add(menuItem)

        if(imageAvailable) circleMenuList.add(CircleMenu(2, getString(R.string.txt_picture_of_the_day), R.drawable.ic_pic_of_day))

        if (viewModel.mCanteen != null && viewModel.mCanteen!!.shouldShowPeopleCounter())
            circleMenuList.add(CircleMenu(3, getString(R.string.title_people_counter), R.drawable.ic_kantineko))

        binding.circleMenuGridView.set(circleMenuList, buildingStylesManager.getColorPrimary()) { menuId ->
            when(menuId) {
                1 -> navigatorHelper.navigateToHotDishActivity()
                3 -> navigatorHelper.navigateToHeatmapActivity(viewModel.mCanteen)
                2 -> {
                    navigatorHelper.navigateToPictureOfDayActivity(false)
                }
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.txt_canteen))
        binding.coverImage.setImage(viewModel.mCanteen?.canteenLogo)
    }

    /**
     * The view argument is ignored; this public entry simply opens the dialog.
     */
    fun showLunchOptionBottomSheet(view: View?) {
        showLunchOption()
    }

    private fun showLunchOption() {
        // The dialog gets the current menuArrayList, dinersCount and preorderId, so a later fetch
        // does not update an already open dialog.
        fragment = LunchMenuDialogFragment.newInstance(viewModel.menuArrayList, viewModel.dinersCount, viewModel.preorderId)
        fragment?.show(supportFragmentManager, "lunch_options_fragment")
    }

    private fun isMenu(title: String?, titleId: Int): Boolean {
        return title.equals(getString(titleId), ignoreCase = true)
    }

    override fun retryNetworkRequest() {
        super.retryNetworkRequest()
        // A retried request reloads the menu, which posts the availability flags again.
        viewModel.fetchCurrentMenu()
    }

    override fun onBackPressed() {
        // When this is the only activity in the task, MainActivity is started first, so back does
        // not close the task.
        if(isTaskRoot) startActivity(Intent(this, MainActivity::class.java))
        super.onBackPressed()
    }

    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        super.setViewPrimaryColors(buildingPrimaryColor)
        // The show-menu button follows the building colour along with the views the superclass
        // tints.
        binding.tvShowMenu.setBackgroundColor(buildingPrimaryColor)
    }

}
