/*
 * Scans QR codes with the camera, turns each one into a service id, and has the view model look it
 * up. A found service goes back to the caller as an activity result. The continuous-decode
 * callback takes the id from a "kiosk-" prefixed text or from a URL's product_id parameter. Three
 * LiveData streams from the view model drive the outcome: success finishes with RESULT_OK, and the
 * other two show toasts. Camera permission is requested on resume, and a flag makes the request
 * repeat after a detour to app settings.
 */
package no.renrotor.ui.modules.qrScanner

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View

import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.tbruyelle.rxpermissions2.RxPermissions

import dagger.hilt.android.AndroidEntryPoint

import no.renrotor.R
import no.renrotor.data.realm.models.ServiceCartItem
import no.renrotor.databinding.ActivityCameraScanBinding
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.setPrimaryTintForButtons
import no.renrotor.libs.utils.NavigationUtils
import no.renrotor.libs.utils.StringUtils

@AndroidEntryPoint
class QrScannerActivity : Hilt_QrScannerActivity<ActivityCameraScanBinding, QrScannerViewModel>() {
    companion object {
        const val REQ_CODE_QR_SCANNER = 102
    }

    lateinit var mBarcodeView: DecoratedBarcodeView

    lateinit var mRxPermissions: RxPermissions
    /**
     * Text of the most recent QR code accepted; a code held in front of the camera keeps decoding
     * to the same text, which is skipped, so it triggers only one lookup.
     */
    private var lastScannedText: String? = null
    /**
     * Starts true so the first onResume asks for camera permission, is set again after opening app
     * settings, and is cleared at the end of each onResume.
     */
    private var settingsOpened: Boolean = true


    override fun setupViewBinding(inflater: LayoutInflater) =
        ActivityCameraScanBinding.inflate(inflater)

    // Listen to barcode scan results
    private val callback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            if (result.barcodeFormat == BarcodeFormat.QR_CODE//only new QR codes
                && result.text != lastScannedText
            ) {
                lastScannedText = result.text
                // The "kiosk-" prefix is six characters, so substring(6) keeps the rest, e.g.
                // "kiosk-42" gives "42"; texts matching neither this prefix nor the web URL
                // pattern get no feedback.
                if (lastScannedText?.startsWith("kiosk-") == true) {
                    processServiceId(lastScannedText?.substring(6))
                } else if (Patterns.WEB_URL.matcher(lastScannedText).matches()) {
                    processServiceId(Uri.parse(lastScannedText).getQueryParameter("product_id"))
                }
            }
        }

        private fun processServiceId(serviceIdString: String?) {
            val serviceId = StringUtils.parseIntFromString(serviceIdString)
            // Int.MIN_VALUE is the value treated as a failed parse, so only a parsed id reaches
            // the view model.
            if (serviceId != Int.MIN_VALUE) {
                viewModel.getServiceDetail(serviceId)
            } else {
                showToastLongMessage(getString(R.string.text_item_cannot_be_found))
            }
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRxPermissions = RxPermissions(this)
        mBarcodeView = binding.barcodeScanner
        setToolbarTitle(getString(R.string.title_kiosk))
        // Decoder settings come from the launching intent before continuous decoding starts with
        // the shared callback.
        mBarcodeView.initializeFromIntent(intent)
        mBarcodeView.decodeContinuous(callback)
        mBarcodeView.viewFinder.visibility = View.INVISIBLE
        //Observers
        viewModel.serviceDetails.observe(this) {
            // The service is wrapped in a ServiceCartItem and returned under the "extra" key,
            // closing the scanner.
            val serviceItem = ServiceCartItem(it)
            val intent = Intent()
            intent.putExtra("extra", serviceItem)
            setResult(RESULT_OK, intent)
            finish()
        }
        viewModel.serviceError.observe(this) {
            showToastLongMessage(getString(R.string.text_item_cannot_be_found))
        }
        viewModel.kioskError.observe(this) {
            showToastLongMessage(getString(R.string.txt_kiosk_scan_error_wrong_kiosk))
        }
        binding.btnCancel.setOnClickListener {
            onCancelClick(it)
        }
    }

    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        setPrimaryTintForButtons(buildingPrimaryColor, binding.btnCancel)
    }


    override fun onResume() {
        super.onResume()
        // The scanner view is resumed on every resume, and again inside the permission
        // subscription once access is granted.
        if (settingsOpened) {
            checkCameraPermission()
        }
        if (mBarcodeView != null) {
            mBarcodeView.resume()
        }
        settingsOpened = false

    }

    override fun onPause() {
        super.onPause()
        if (mBarcodeView != null) {
            mBarcodeView.pause()
        }
    }

    override fun onStop() {
        super.onStop()
        // The view is paused and its decoding stopped only when it reports itself activated.
        if (mBarcodeView != null && mBarcodeView.isActivated) {
            mBarcodeView.pause()
            mBarcodeView.barcodeView.stopDecoding()
        }
    }

    private fun checkCameraPermission() {
        // The request emits whether CAMERA was granted; a denial shows a dialog whose positive
        // button opens the app settings screen.
        mRxPermissions.request(Manifest.permission.CAMERA)
            .subscribe { granted ->
                if (granted) {
                    mBarcodeView.resume()
                } else {
                    showPermissionRequiredDialog()
                }
            }
    }


    private fun showPermissionRequiredDialog() {
        AlertUtils.showAlertDialog(
            this,
            getString(R.string.app_name),
            getString(R.string.txt_allow_permission),
            getString(R.string.ok),
            getString(R.string.cancel),
            buildingStylesManager.colorPrimary,
            { _, _ -> openAppInfoForPermission() },
            null
        )
    }

    private fun openAppInfoForPermission() {
        NavigationUtils.openAppSetting(this@QrScannerActivity)
        // Marks the settings detour so the next onResume checks the permission again.
        settingsOpened = true
    }

    fun onCancelClick(view: View) {
        // Finishes without calling setResult, so the caller receives RESULT_CANCELED.
        finish()
    }

    override fun canBack(): Boolean {
        return true
    }


}
