/*
 * Shows the confirmation screen for a meeting checkout and drives it from three LiveData values in
 * the view model: a flag that reveals the conference meals section, that section's message text,
 * and a data-fetched flag that fills the meeting details and ends loading. The bottom bar button,
 * the back action and the toolbar home item all end in startMain, which reopens the main screen in
 * a cleared task. The conference meals button passes the view model's kitchen, checkout data and
 * parent order id on to the navigator helper.
 */
package no.renrotor.ui.modules.meeting.thankyou

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.databinding.ActivityMeetingThankyouBinding
import no.renrotor.libs.utils.setPrimaryTintForButtons
import no.renrotor.libs.utils.show
import no.renrotor.ui.modules.main.MainActivity

@AndroidEntryPoint
class MeetingThankYouActivity : Hilt_MeetingThankYouActivity() {

    override fun setupViewBinding(inflater: LayoutInflater): ActivityMeetingThankyouBinding {
        return ActivityMeetingThankyouBinding.inflate(inflater)
    }

    override fun canBack() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle("")
        // The bottom bar leaves through startMain instead of finishing, so this screen is never
        // returned to by popping the stack.
        binding.bottomBar.setButtonClickListener { startMain() }
       val bottomBar= binding.bottomBar
        bottomBar.setViewColors(Color.BLACK,buildingStylesManager.getColorPrimary(),false)
        // Only true changes anything here: a false value leaves the meals views as they are, so a
        // later false does not hide them again.
        viewModel.conferenceMealsAvailable.observe(this) {
            if (it) {
                binding.confMealsMessageViewSeparator.show()
                binding.tvConfMealsMessageTitle.show()
                binding.tvConfMealsMessage.show()
                binding.btnNavigateToConferenceMeals.show()
            }
        }
        viewModel.conferenceMealsMessage.observe(this) {
            binding.tvConfMealsMessage.text = it
        }

        // This fires for the false set on first creation and again for the later true; only true
        // binds mMeetingCheckoutData, which stays null when the bundle had no "extra".
        viewModel.dataFetched.observe(this) { dataFetched ->
            if (dataFetched) {
                binding.meetingDetailView.setMeetingDetails(viewModel.mMeetingCheckoutData)
                binding.messageContainer.show()
                setLoading(false)
            }
        }
    }

    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        setPrimaryTintForButtons(
            buildingPrimaryColor,
            binding.btnNavigateToConferenceMeals
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home goes through the overridden onBackPressed, so it also restarts the main screen.
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    fun startConferenceMeals(view: View) {
        // These values are filled in onFirsTimeUiCreate, and meetingRoomKitchen is an empty
        // Kitchen when the checkout data has none.
        viewModel.apply {
            navigatorHelper.navigateToConferenceMealsStartActivity(
                meetingRoomKitchen,
                mMeetingCheckoutData,true,parentOrderId
            )
        }
    }

    override fun onBackPressed() {
        startMain()
    }

    // Returns to the main screen as a fresh task
    private fun startMain() {
        val intent = Intent(
            this,
            MainActivity::class.java
        )
        intent.putExtra("yes_no_extra", true)
        // CLEAR_TASK together with NEW_TASK drops this activity and the rest of its task, so back
        // from the main screen cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

}
