/*
 * Lets the user pick one building from two lists, their own buildings and other buildings,
 * narrowed by a search field, and then submits that choice. The view model's LiveData fills two
 * cached lists. Focusing the empty search field or editing its text shows them through
 * setupBuildingsList. Tapping an item stores selectedBuilding and enables Continue, and any later
 * edit that changes the text away from that name clears the selection again. Continue sends the
 * building id to the view model. When building styles arrive, the screen either opens the main
 * screen (when reached from login) or calls Utils.phoenixRebirth.
 */
package no.renrotor.ui.modules.auth.chooseBuilding

import android.os.Bundle
import android.view.LayoutInflater
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.data.remote.model.response.BuildingInfo
import no.renrotor.databinding.ActivityChooseBuildingBinding
import no.renrotor.libs.utils.CommonUtils
import no.renrotor.libs.utils.Utils
import no.renrotor.libs.utils.hide
import no.renrotor.libs.utils.onTextChanged
import no.renrotor.libs.utils.show
import no.renrotor.ui.widgets.recyclerview.SpacingItemDecorator
import no.renrotor.ui.widgets.recyclerview.layout_manager.LinearManager

@AndroidEntryPoint
class ChooseBuildingActivity : Hilt_ChooseBuildingActivity() {

    private val userBuildingsAdapter by lazy { BuildingsListAdapter() }
    private val otherBuildingsAdapter by lazy { BuildingsListAdapter() }
    /**
     * Full, unfiltered lists cached from the view model; every search filters from these, so
     * deleting characters brings earlier matches back.
     */
    private var userBuildings: List<BuildingInfo> = emptyList()
    private var otherBuildings: List<BuildingInfo> = emptyList()
    /**
     * Set only in onBuildingClick and cleared when the search text stops matching its name;
     * Continue does nothing while this is null.
     */
    private var selectedBuilding: BuildingInfo? = null

    override fun setupViewBinding(inflater: LayoutInflater): ActivityChooseBuildingBinding =
        ActivityChooseBuildingBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only caches the list; nothing is shown until the search field gains focus or its text
        // changes.
        viewModel.userBuildingsSuccess.observe(this) {
            userBuildings = it
        }

        // Null emissions are ignored, so the previously cached list stays in use.
        viewModel.otherBuildingsSuccess.observe(this) {
            it?.let {
                otherBuildings = it
            }
        }

        viewModel.buildingsInfoError.observe(this) { onBuildingsInfoError() }

        viewModel.buildingStylesSuccess.observe(this) {
            it?.let {
                // Resetting to null consumes the event, so the same value is not acted on again
                // when observation resumes.
                viewModel.buildingStylesSuccess.postValue(null)

                if (viewModel.isFromLogin) {
                    navigatorHelper.navigateMainActivity(true)
                } else {
                    binding.chooseBuildingRoot.alpha = 1f
                    Thread.sleep(100)
                    Utils.phoenixRebirth(this@ChooseBuildingActivity)
                }
            }
        }

        setupView()
    }

    /**
     * When the screen was opened from login, going back also logs the user out before finishing.
     */
    override fun onBackPressed() {
        if (viewModel.isFromLogin)
            userManager?.logout(false)
        super.onBackPressed()
    }

    override fun canBack(): Boolean = true

    private fun setupView() {
        val spacingItemDecorator = SpacingItemDecorator(
            resources.getDimensionPixelSize(R.dimen.default_margin_x0_5),
            resources.getDimensionPixelSize(R.dimen.default_margin_x0_5)
        )

        binding.recyclerViewUserBuildings.adapter = userBuildingsAdapter
        binding.recyclerViewUserBuildings.layoutManager = LinearManager(this)
        binding.recyclerViewUserBuildings.addItemDecoration(spacingItemDecorator)

        binding.recyclerViewOtherBuildings.adapter = otherBuildingsAdapter
        binding.recyclerViewOtherBuildings.layoutManager = LinearManager(this)
        binding.recyclerViewOtherBuildings.addItemDecoration(spacingItemDecorator)

        // Tapping outside the lists closes the keyboard and collapses every result section; they
        // reappear only on refocus with empty text or on a text change.
        binding.root.setOnClickListener {
            CommonUtils.hideSoftKeyboard(this)
            binding.etSearch.clearFocus()
            binding.tvTitleYourBuildings.hide()
            binding.recyclerViewUserBuildings.hide()
            binding.tvTitleOtherBuildings.hide()
            binding.recyclerViewOtherBuildings.hide()
        }

        userBuildingsAdapter.itemClicked {
            onBuildingClick(it)
        }
        otherBuildingsAdapter.itemClicked {
            onBuildingClick(it)
        }

        // Losing focus only hides the empty-list message and leaves any shown lists as they are.
        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && binding.etSearch.text.isEmpty()) {
                setupBuildingsList(
                    userBuildings = userBuildings,
                    otherBuildings = otherBuildings
                )
            } else {
                binding.tvEmptyList.hide()
            }
        }

        // Filtering is a case-insensitive substring match on name, so "ga" matches both "Storgata"
        // and "GAMLE"; buildings with a null name never match.
        binding.etSearch.onTextChanged {
            if (it.isNotEmpty()) {
                val filteredUserBuildings =
                    userBuildings.filter { building ->
                        building.name?.contains(
                            it,
                            ignoreCase = true
                        ) == true
                    }
                val filteredOtherBuildings =
                    otherBuildings.filter { building ->
                        building.name?.contains(
                            it,
                            ignoreCase = true
                        ) == true
                    }
                setupBuildingsList(
                    userBuildings = filteredUserBuildings,
                    otherBuildings = filteredOtherBuildings
                )
            } else {
                setupBuildingsList(
                    userBuildings = userBuildings,
                    otherBuildings = otherBuildings
                )
            }

            // The setText in onBuildingClick fires this listener with exactly the selected name,
            // so the selection survives it; any further edit clears it and disables Continue.
            if (it != selectedBuilding?.name) {
                selectedBuilding = null
                binding.btnContinue.isEnabled = false
            }
        }

        setToolbarTitle("")

        binding.btnContinue.setOnClickListener {
            selectedBuilding?.let { building ->
                CommonUtils.hideSoftKeyboard(this@ChooseBuildingActivity)
                viewModel.userChooseBuilding(building.id.toString())
                // Resets the stored is_fcm_token_sent flag to false whenever a building is
                // submitted.
                Hawk.put("is_fcm_token_sent", false)
                // Falls back to "guest" when there is no user, and placeholder strings replace a
                // null building id or name.
                val userId = userManager?.user?.id?.toString() ?: "guest"
                viewModel.setDefaultEventParameters(
                    userId = userId,
                    buildingId = building.id ?: "unknown id",
                    buildingName = building.name ?: "unknown name"
                )
                userManager?.setCrashlyticsKeysWasSaved()
            }
        }
    }

    private fun onBuildingClick(it: BuildingInfo) {
        // Must come before setText, because setText triggers the text listener, which clears the
        // selection when the text differs from selectedBuilding's name. The hides below undo the
        // lists that the same listener just showed.
        selectedBuilding = it
        binding.btnContinue.isEnabled = true
        binding.etSearch.setText(it.name)
        binding.etSearch.setSelection(it.name?.length ?: 0)
        binding.tvTitleYourBuildings.hide()
        binding.recyclerViewUserBuildings.hide()
        binding.tvTitleOtherBuildings.hide()
        binding.recyclerViewOtherBuildings.hide()
    }

    private fun setupBuildingsList(
        userBuildings: List<BuildingInfo>,
        otherBuildings: List<BuildingInfo>
    ) {
        // With no matches in either list, only the empty-list message is visible.
        if (userBuildings.isEmpty() && otherBuildings.isEmpty()) {
            binding.tvEmptyList.show()
            binding.tvTitleYourBuildings.hide()
            binding.recyclerViewUserBuildings.hide()
            binding.tvTitleOtherBuildings.hide()
            binding.recyclerViewOtherBuildings.hide()
        } else {
            binding.tvEmptyList.hide()
            // Each new result set starts scrolled to the top.
            binding.svResult.scrollTo(0, 0)
            if (userBuildings.isNotEmpty()) {
                binding.tvTitleYourBuildings.show()
                binding.recyclerViewUserBuildings.show()
                binding.recyclerViewUserBuildings.scrollToPosition(0)
                userBuildingsAdapter.mBuildingsInfo = userBuildings.toMutableList()
            } else {
                binding.tvTitleYourBuildings.hide()
                binding.recyclerViewUserBuildings.hide()
            }

            if (otherBuildings.isNotEmpty()) {
                binding.tvTitleOtherBuildings.show()
                binding.recyclerViewOtherBuildings.show()
                binding.recyclerViewOtherBuildings.scrollToPosition(0)
                otherBuildingsAdapter.mBuildingsInfo = otherBuildings.toMutableList()

                // Because of the != false check, a null userManager counts as a started session.
                // When this title is hidden, the list under it stays visible.
                if (!viewModel.isFromSkip && userManager?.isUserSessionStarted() != false) {
                    binding.tvTitleOtherBuildings.show()
                } else {
                    binding.tvTitleOtherBuildings.hide()
                }

            } else {
                binding.tvTitleOtherBuildings.hide()
                binding.recyclerViewOtherBuildings.hide()
            }
        }

        // Applied last, so after login without skip the other-buildings section stays hidden in
        // every branch above, including the empty case.
        if (viewModel.isFromLogin && !viewModel.isFromSkip) {
            binding.tvTitleOtherBuildings.hide()
            binding.recyclerViewOtherBuildings.hide()
        }
    }

    /**
     * A load error leaves the screen through the back handling, which also logs out when the
     * screen was opened from login.
     */
    private fun onBuildingsInfoError() {
        onBackPressed()
    }
}
