/*
 * Manages the user's data: the screen inflates its layout and colors the two buttons and the root
 * background from buildingStylesManager. Each button tap goes through navigatorHelper, which opens
 * a web view at the "manage/my-data" path with a null second argument.
 */
package no.renrotor.ui.modules.manageData

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import no.renrotor.R
import no.renrotor.databinding.ActivityManageMyDataBinding
import no.renrotor.libs.utils.setPrimaryTintForButtons
import no.renrotor.ui.base.navigator.NavigatorHelper

@AndroidEntryPoint
class ManageMyDataActivity : Hilt_ManageMyDataActivity() {
    private lateinit var binding: ActivityManageMyDataBinding

    @Inject lateinit var navigatorHelper: NavigatorHelper

    override fun canBack() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set here, before setContentView, the tinting and the listeners read it,
        // or the lateinit access throws.
        binding = ActivityManageMyDataBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val color = buildingStylesManager.getColorPrimary()
        // The spread passes both buttons as separate vararg entries, so both get the same primary
        // tint.
        setPrimaryTintForButtons(color, *arrayOf(
            binding.btnDeleteProfile,
            binding.btnGetData
        ))

        initViews()
        setToolbarTitle(getString(R.string.txt_manage_my_data))

        binding.btnGetData.setOnClickListener {
            onRequestDataClicked()
        }

        binding.btnDeleteProfile.setOnClickListener {
            onDeleteClicked()
        }

        binding.manageMyDataRoot.setBackgroundColor(buildingStylesManager.getBackgroundColor())
    }

    private fun onDeleteClicked() {
        navigatorHelper.navigateToWebViewActivity("manage/my-data", null)
    }

    private fun onRequestDataClicked() {
        navigatorHelper.navigateToWebViewActivity("manage/my-data", null)
    }

}
