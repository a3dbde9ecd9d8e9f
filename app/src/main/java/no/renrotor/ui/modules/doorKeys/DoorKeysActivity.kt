/*
 * Runs a door-unlock screen. It shows the current key's active hours from the view model's cached
 * key info, and a button press runs a chain of gates before opening a lock over Bluetooth. The
 * chain goes location permission, location settings check, Bluetooth enablement, a fresh key
 * fetch, then the lock SDK call. Each gate that needs the user's approval re-enters the location
 * check once the user accepts. Every outcome ends in viewModel.doorOpeningStatus, whose observer
 * closes the progress dialog held in openingStatusDialog and shows a success or error dialog, and
 * the error dialog's retry re-enters the location check too.
 */
package no.renrotor.ui.modules.doorKeys

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentSender
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.oblevex.justinmobile.sdk.ble.IJustinBleResultAndDiscoverCallbacks
import com.oblevex.justinmobile.sdk.ble.JustinBle
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.MobileKey
import com.oblevex.justinmobile.sdk.model.Result
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.data.model.OpeningDoorStatus
import no.renrotor.databinding.ActivityUnlockDoorsBinding
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.Utils
import no.renrotor.ui.modules.doorKeys.dialog.OpeningErrorDialog

/**
 * Request code linking the location resolution dialog started in startEndCheckLocationEnabled to
 * the check in onActivityResult, so both places must use this same value.
 */
private const val LOCATION_SETTINGS_REQUEST = 1

@AndroidEntryPoint
class DoorKeysActivity : Hilt_DoorKeysActivity() {
    override fun setupViewBinding(inflater: LayoutInflater): ActivityUnlockDoorsBinding =
        ActivityUnlockDoorsBinding.inflate(inflater)

    override fun canBack(): Boolean = true

    /**
     * Progress dialog of the latest attempt; showOpeningDialog overwrites it on each attempt, and
     * finishExecution only dismisses it without clearing the reference.
     */
    var openingStatusDialog: AlertDialog? = null

    /**
     * From Android 10 Bluetooth scan results require fine location, so the permission asked before
     * opening depends on the running SDK level; older levels ask for coarse location.
     */
    var permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        Manifest.permission.ACCESS_FINE_LOCATION
    }  else {
        Manifest.permission.ACCESS_COARSE_LOCATION
    }

    /**
     * Registered while the activity is constructed, because result launchers must be registered
     * before the activity starts. An accepted Bluetooth prompt restarts at the location check
     * rather than at the Bluetooth step, so settings are checked again; a refusal leaves the
     * screen idle.
     */
    var enableBluetoothLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            startEndCheckLocationEnabled()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(resources.getString(R.string.txt_salto_my_keys_screen_title))

        // Null info or an empty key list leaves the button's clickable state and the active-time
        // text unchanged.
        viewModel.doorKeyInfo.observe(this) {
            it?.let {
                if (!it.doorKeys.isNullOrEmpty()) {
                    binding.openDoorsButton.isFocusable = true
                    binding.openDoorsButton.isClickable = true

                    // Picks the first key whose validFrom to validTo window, parsed with this
                    // pattern, contains the current time; when no key is active now, the
                    // active-time label is not updated.
                    val activeKey = it.doorKeys!!.firstOrNull { dk ->
                        DateTimeUtils.isCurrentTimeInRange("yyyy-MM-dd HH:mm:ss", dk.validFrom, dk.validTo)
                    }

                    // Both bounds are reduced from the full date-time pattern to hour and minute,
                    // so the label shows only the time of day.
                    activeKey?.let { dk ->
                        val activeFrom = DateTimeUtils.convertDateTimeStringFormat(
                            "yyyy-MM-dd HH:mm:ss",
                            "HH:mm", dk.validFrom, "", false
                        )

                        val activeTo = DateTimeUtils.convertDateTimeStringFormat(
                            "yyyy-MM-dd HH:mm:ss",
                            "HH:mm", dk.validTo, "", false
                        )

                        binding.keyActiveTime.text = getString(R.string.txt_salto_my_keys_screen_key_active_time, activeFrom, activeTo)
                    }
                }
            }
        }

        // Each status ends one attempt, and the progress dialog is closed first so the result
        // dialog does not stack on top of it; a status that is neither Success nor Error only
        // closes it.
        viewModel.doorOpeningStatus.observe(this) {
            finishExecution()

            if (it is OpeningDoorStatus.Success) {
                showSuccessDialog()
            } else if (it is OpeningDoorStatus.Error) {
                showErrorDialog(it.statusCode)
            }
        }

        // With the permission already granted the flow starts at once; otherwise it starts only if
        // the request is granted, and a denial does nothing.
        binding.openDoorsButton.setOnClickListener {
            if (rxPermissions.isGranted(permission)) {
                startEndCheckLocationEnabled()
            } else {
                rxPermissions.request(permission).subscribe { granted ->
                    if (granted) {
                        startEndCheckLocationEnabled()
                    }
                }
            }
        }

        binding.needAssistanceButton.setOnClickListener {
            showNeedAssistanceDialog()
        }

        binding.howItWorksButton.setOnClickListener {
            showHowItWorksDialog()
        }
    }

    /**
     * A one-entry ColorStateList keyed on state_enabled tints both icon buttons and the open
     * button's background with the building colour.
     */
    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        val colorSl = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(buildingPrimaryColor))
        binding.howItWorksButton.iconTint = colorSl
        binding.needAssistanceButton.iconTint = colorSl
        binding.openDoorsButton.backgroundTintList = colorSl
    }

    /**
     * Reached only after the location settings check has passed.
     */
    private fun startOpeningDoorsProcess() {
        // A disabled adapter sends the user to the system enable prompt and stops here; the
        // launcher callback restarts the flow at the location check.
        BluetoothAdapter.getDefaultAdapter()?.let {
            if (!it.isEnabled) {
                val btIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                enableBluetoothLauncher.launch(btIntent)

                return
            }
        }

        // Shown before the key fetch so it covers both the fetch and the lock operation; every
        // path below ends in updateOpeningDoorStatus, whose observer dismisses it.
        showOpeningDialog()

        // The first callback receives the fetched key info; the second handles a failed fetch and
        // reports code 400.
        viewModel.getActiveRoomKeys({
            if (!it.doorKeys.isNullOrEmpty()) {
                // Keeps only cached keys that also appear in the fresh list, by contains; for
                // example cached [A, B] and fetched [B, C] give [B], so a key missing from the
                // fresh list is never sent to the lock.
                val availableDoorKeyInfoList = viewModel.doorKeyInfo.value?.doorKeys?.filter { dk ->
                    it.doorKeys!!.contains(dk)
                }
                // Of those, the first key valid right now is used; in the example B is sent only
                // if the current time lies in its window, otherwise the attempt ends with
                // Error(11), the same code used for an empty fetched list.
                val activeDoorKeyInfo = availableDoorKeyInfoList?.firstOrNull { dk ->
                    DateTimeUtils.isCurrentTimeInRange("yyyy-MM-dd HH:mm:ss", dk.validFrom, dk.validTo)
                }

                if (activeDoorKeyInfo != null) {
                    openDoorLock(activeDoorKeyInfo.value)
                } else {
                    viewModel.updateOpeningDoorStatus(OpeningDoorStatus.Error(11))
                }
            } else {
                viewModel.updateOpeningDoorStatus(OpeningDoorStatus.Error(11))
            }

        }, {
            viewModel.updateOpeningDoorStatus(OpeningDoorStatus.Error(400))
        })
    }

    /**
     * Passes the key value to the lock SDK and turns every outcome into an OpeningDoorStatus, so
     * callback results and exceptions thrown while starting reach the same observer.
     */
    private fun openDoorLock(keyValue: String?) {
        try {
            val mobileKey = MobileKey(keyValue ?: "")

            // Get the instance of the JustinBle API.
            val justinBle = JustinBle.getInstance(this)

            // Call the method with a callback in order to receive the result of the operation.
            justinBle.startOpening(mobileKey, object : IJustinBleResultAndDiscoverCallbacks {
                override fun onSuccess(result: Result) {
                    // Result code 2 means the door was opened
                    if (result.opResult == 2) {
                        viewModel.updateOpeningDoorStatus(OpeningDoorStatus.Success)
                    } else {
                        // Any other result code is forwarded unchanged as the error code.
                        viewModel.updateOpeningDoorStatus(OpeningDoorStatus.Error(result.opResult))
                    }
                }

                override fun onFailure(e: JustinException) {
                    // SDK failures report the exception's own error code.
                    viewModel.updateOpeningDoorStatus(OpeningDoorStatus.Error(e.errorCode))
                }

                override fun onPeripheralFound() {
                    // The lock peripheral was found.
                }
            })
        } catch (e: JustinException) {
            // Covers exceptions thrown synchronously by getInstance or startOpening, reported
            // through the same status path as callback failures.
            e.printStackTrace()

            viewModel.updateOpeningDoorStatus(OpeningDoorStatus.Error(e.errorCode))
        }
    }

    /**
     * The dialog is stored so that finishExecution can dismiss it once a status arrives.
     */
    private fun showOpeningDialog() {
        val dialog = MaterialAlertDialogBuilder(this, R.style.AlertDialogThemeRounded)
            .setView(layoutInflater.inflate(R.layout.dialog_fragment_opening_status, null))
            .create()
        dialog.show()

        openingStatusDialog = dialog
    }

    private fun showSuccessDialog() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_fragment_open_success_dialog, null)

        val dialog = MaterialAlertDialogBuilder(this, R.style.AlertDialogThemeRounded)
            .setView(dialogView)
            .create()

        // The close button is looked up as nullable, so a layout without it still shows the
        // dialog, just without that handler.
        val closeButton: ImageButton? = dialogView.findViewById(R.id.closeButton)
        closeButton?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showHowItWorksDialog() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_fragment_how_it_works, null)

        val dialog = MaterialAlertDialogBuilder(this, R.style.AlertDialogThemeRounded)
            .setView(dialogView)
            .create()

        val closeButton: ImageButton? = dialogView.findViewById(R.id.closeButton)
        closeButton?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showNeedAssistanceDialog() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_fragment_need_assistance, null)

        val assistanceDesc: TextView? = dialogView.findViewById(R.id.assistanceDesc)
        // The message is read once when the dialog is built, while the phone below is read on each
        // tap; either may be null if no key info has loaded.
        assistanceDesc?.text = viewModel.doorKeyInfo.value?.contactMessage

        val assistanceButton: MaterialButton? = dialogView.findViewById(R.id.callSiteManagerButton)
        assistanceButton?.setOnClickListener {
            Utils.startDialer(this, viewModel.doorKeyInfo.value?.contactPhone)
        }

        val dialog = MaterialAlertDialogBuilder(this, R.style.AlertDialogThemeRounded)
            .setView(dialogView)
            .create()

        val closeButton: ImageButton? = dialogView.findViewById(R.id.closeButton)
        closeButton?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showErrorDialog(errorCode: Int) {
        val errorDialog = OpeningErrorDialog()
        // Passes the status code and the cached contact phone and message under these keys; the
        // contact values may be null.
        errorDialog.arguments = bundleOf(
            "door_key_opening_error_code" to errorCode,
            "door_key_assistance_phone" to viewModel.doorKeyInfo.value?.contactPhone,
            "door_key_assistance_message" to viewModel.doorKeyInfo.value?.contactMessage
        )
        // Retry reruns the whole flow from the location check, including a new key fetch.
        errorDialog.onTryAgainPressed = {
            startEndCheckLocationEnabled()
        }
        errorDialog.show(supportFragmentManager, "error_dialog")
    }

    private fun finishExecution() {
        // The isShowing check makes a status that arrives with no open progress dialog do nothing.
        if (openingStatusDialog != null && openingStatusDialog?.isShowing == true) {
            openingStatusDialog?.dismiss()
        }
    }

    private fun startEndCheckLocationEnabled() {
        // This low-power request only describes what the settings must allow; no location updates
        // are requested here. Intervals are in milliseconds: 30000 normally and 5000 at the
        // fastest.
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_LOW_POWER
        locationRequest.interval = 30000
        locationRequest.fastestInterval = 5000
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        builder.setAlwaysShow(true)

        val result = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
        result.addOnCompleteListener {
            try {
                // getResult rethrows a failed task as ApiException, so reaching the next line
                // means the settings are satisfied.
                it.getResult(ApiException::class.java)

                startOpeningDoorsProcess()
            } catch (e: ApiException) {
                // Only RESOLUTION_REQUIRED is acted on; the system dialog it starts reports the
                // user's answer to onActivityResult.
                when (e.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        val resolvableApiException = e as ResolvableApiException
                        // The request code must match the check in onActivityResult, which runs the
                        // settings check again after the user accepts.
                        resolvableApiException.startResolutionForResult(this, LOCATION_SETTINGS_REQUEST)
                    } catch (ex: IntentSender.SendIntentException) {
                    } catch (ex: ClassCastException) {
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an accepted location resolution reruns the check; a declined one and other request
        // codes go only to the superclass.
        if (requestCode == LOCATION_SETTINGS_REQUEST) {
            if (resultCode == RESULT_OK) {
                startEndCheckLocationEnabled()
            }
        }
    }
}
