/*
 * Shows one on/off switch per notification type and keeps each switch in step with the view model.
 * loadSettings starts the fetch, and a config object then reveals the sections that are offered.
 * One observer per setting sets its switch's checked state and whether it can be touched. The
 * activity itself listens to all six switches and turns each change into the matching view model
 * update, keyed on the switch's view id. Switch and icon colours come from the single primary
 * colour passed to setViewPrimaryColors.
 */
package no.renrotor.ui.modules.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.CompoundButton
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.data.model.NotificationSettingsConfig
import no.renrotor.databinding.ActivityNotificationSettingBinding
import no.renrotor.libs.utils.setPrimaryColorForSwitches
import no.renrotor.libs.utils.setPrimaryColorTintForIcons
import no.renrotor.libs.utils.show

@AndroidEntryPoint
class NotificationSettingActivity :
    Hilt_NotificationSettingActivity(),
    CompoundButton.OnCheckedChangeListener {

    override fun setupViewBinding(inflater: LayoutInflater): ActivityNotificationSettingBinding {
        return ActivityNotificationSettingBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.title_notification))

        // Called before the observers below are attached; its results reach the switches only
        // through those observers.
        viewModel.loadSettings()

        with(viewModel) {
            notificationSettingsConfig.observe(
                this@NotificationSettingActivity,
                this@NotificationSettingActivity::updateMenuVisibility
            )

            ticketSetting.observe(this@NotificationSettingActivity) {
                binding.ticketSettingsSwitch.isChecked = it.isEnabled
                // A setting with id 0 or lower still shows its state but is disabled. A record
                // such as id 0 with isEnabled true gives a checked switch the user cannot toggle.
                // The same rule repeats for all six settings.
                binding.ticketSettingsSwitch.isEnabled = it.id > 0
            }

            conferenceMealsSetting.observe(this@NotificationSettingActivity) {
                binding.confMealsSettingsSwitch.isChecked = it.isEnabled
                binding.confMealsSettingsSwitch.isEnabled = it.id > 0
            }

            canteenSetting.observe(this@NotificationSettingActivity) {
                binding.canteenSettingsSwitch.isChecked = it.isEnabled
                binding.canteenSettingsSwitch.isEnabled = it.id > 0
            }

            meetingRoomSetting.observe(this@NotificationSettingActivity) {
                binding.meetingRoomSettingsSwitch.isChecked = it.isEnabled
                binding.meetingRoomSettingsSwitch.isEnabled = it.id > 0
            }

            newsSetting.observe(this@NotificationSettingActivity) {
                binding.newsSettingsSwitch.isChecked = it.isEnabled
                binding.newsSettingsSwitch.isEnabled = it.id > 0
            }

            contextualNotificationsSetting.observe(this@NotificationSettingActivity) {
                binding.contextualNotificationSettingsSwitch.isChecked = it.isEnabled
                binding.contextualNotificationSettingsSwitch.isEnabled = it.id > 0
            }
        }

        // All six switches share this activity as listener, so onCheckedChanged tells them apart
        // by view id.
        binding.ticketSettingsSwitch.setOnCheckedChangeListener(this@NotificationSettingActivity)
        binding.canteenSettingsSwitch.setOnCheckedChangeListener(this@NotificationSettingActivity)
        binding.confMealsSettingsSwitch.setOnCheckedChangeListener(this@NotificationSettingActivity)
        binding.meetingRoomSettingsSwitch.setOnCheckedChangeListener(this@NotificationSettingActivity)
        binding.newsSettingsSwitch.setOnCheckedChangeListener(this@NotificationSettingActivity)
        binding.contextualNotificationSettingsSwitch.setOnCheckedChangeListener(this@NotificationSettingActivity)
    }

    /**
     * Tints the six switches and six row icons with one colour; any switch or icon left out of
     * these calls keeps its layout colour.
     */
    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        setPrimaryColorForSwitches(
            buildingPrimaryColor, binding.canteenSettingsSwitch,
            binding.confMealsSettingsSwitch, binding.meetingRoomSettingsSwitch,
            binding.newsSettingsSwitch, binding.ticketSettingsSwitch,
            binding.contextualNotificationSettingsSwitch
        )

        setPrimaryColorTintForIcons(
            buildingPrimaryColor,
            binding.ivCanteenSetting, binding.ivConfMealsSetting,
            binding.ivRentSpacesSetting, binding.ivTicketsSetting,
            binding.ivNewsSetting, binding.ivContextualSetting
        )
    }

    /**
     * Only shows rows and their dividers and never hides them. A false flag leaves the row as the
     * layout set it, and a later config cannot hide a row that an earlier one revealed.
     */
    private fun updateMenuVisibility(config: NotificationSettingsConfig) {
        with(config) {
            if (canteenAvailable) {
                binding.canteenSettings.show()
                binding.dividerCanteen.divider.show()
            }
            if (conferenceMealsAvailable) {
                binding.confMealsSettings.show()
                binding.confMealsDivider.divider.show()
            }
            if (ticketsAvailable) {
                binding.ticketsSettings.show()
                binding.ticketsDivider.divider.show()
            }
            if (contextualNotificationsAvailable) {
                binding.contextualNotificationsSettings.show()
                binding.contextualNotificationsDivider.divider.show()
            }
            if (rentSpaceAvailable) {
                binding.rentSpacesSettings.show()
                binding.rentSpacesDivider.divider.show()
            }
            if (newsAvailable) {
                binding.newsSettings.show()
                binding.newsDivider.divider.show()
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // A null view gives a null id, which matches no branch, so nothing is updated.
        val id = buttonView?.id
        // Branches compare against ids read from the binding on each call, checked in order until
        // one matches.
        when (id) {
            binding.ticketSettingsSwitch.id -> {
                viewModel.updateTicketSetting()
            }
            binding.canteenSettingsSwitch.id -> {
                viewModel.updateCanteenSetting()
            }
            binding.confMealsSettingsSwitch.id -> {
                viewModel.updateConferenceMealsSetting()
            }
            binding.meetingRoomSettingsSwitch.id -> {
                viewModel.updateMeetingRoomSetting()
            }
            binding.newsSettingsSwitch.id -> {
                viewModel.updateNewsSetting()
            }
            binding.contextualNotificationSettingsSwitch.id -> {
                // Only the contextual setting receives the new checked state. The other five calls
                // pass nothing, so what they store is decided in the view model rather than from
                // isChecked.
                viewModel.updateContextualNotificationSetting(isChecked)
            }
        }
    }

    override fun canBack() = true
}
