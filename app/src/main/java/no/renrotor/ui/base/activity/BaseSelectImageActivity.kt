/*
 * Lets a screen get the camera permission, run a square crop picker and hand the cropped file to a
 * subclass. selectImage asks for the permission through the RxPermissions instance made in
 * onCreate. A grant launches the cropper, and a denial the system will no longer explain shows a
 * dialog that can open the app settings. The crop result is checked against the size cap, then
 * either rejected with a toast or passed to onImageSelection.
 */
package no.renrotor.ui.base.activity

import android.Manifest
import android.net.Uri
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import java.io.File
import no.renrotor.R
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.NavigationUtils
import no.renrotor.ui.base.BaseViewModel

abstract class BaseSelectImageActivity<B : ViewBinding, VM : BaseViewModel> :
    BaseViewModelActivity<B, VM>() {

    private var mRxPermissions: RxPermissions? = null

    /**
     * The open camera permission request's answer, released when this screen is destroyed (an
     * answer after a rotation would reach a gone screen).
     */
    private var permissionRequest: Disposable? = null
    private var settingsOpened = false
    private val REQUEST_CAMERA = 101
    private  val REQUEST_GALLERY= 102
    /**
     * Cap in bytes (1024 × 1024): a 1048576-byte file passes, while a 1048577-byte file is
     * rejected.
     */
    private val MAX_IMAGE_SIZE = 1048576L

    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. Cancelled or failed crops are dropped without any
     * message.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            val uriContent: Uri? =result.uriContent
            // The size is measured on the file path the cropper reports, while uriContent is
            // passed on unchanged.
            val file = File(result.getUriFilePath(this, true))
            if (file.length() > MAX_IMAGE_SIZE) {
                showToast(getString(R.string.txt_error_image_size_limit))
            } else {
                onImageSelection(file, uriContent )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Until this runs, mRxPermissions is null and the safe calls make selectImage do nothing.
        mRxPermissions = RxPermissions(this)
    }

    override fun onDestroy() {
        permissionRequest?.dispose()
        super.onDestroy()
    }

    /**
     * Receives only crops of at most MAX_IMAGE_SIZE bytes.
     */
    abstract fun onImageSelection(file : File, fileUri: Uri?)

    fun selectImage() {
        checkPermissionForCamera()
    }

    private fun checkPermissionForCamera() {
        permissionRequest = mRxPermissions?.requestEachCombined(
            Manifest.permission.CAMERA
        )?.subscribe { permission ->
            if (permission.granted) {
                startCrop()
            } else if(!permission.shouldShowRequestPermissionRationale){
                showPermissionRequiredDialog()
            }
        }
    }

    private fun showPermissionRequiredDialog(){
        AlertUtils.showAlertDialog(
            this,
            getString(R.string.app_name),
            getString(R.string.txt_allow_permission),
            getString(R.string.ok),
            getString(R.string.cancel),
            buildingStylesManager.colorPrimary,
            { _, _ ->
                openAppInfoForPermission()
            }, null
        )
    }

    private fun openAppInfoForPermission(){
        NavigationUtils.openAppSetting(this)
        settingsOpened = true
    }

    override fun onResume() {
        super.onResume()
        if(settingsOpened){
            settingsOpened = false
        }
    }

    //Build Picker
   private fun startCrop() {
       // A null source leaves the choice of image to the cropper. Quality 10 on the 0–100 scale
       // shrinks the output toward the size cap.
       cropImage.launch(
            CropImageContractOptions(null, CropImageOptions(
                guidelines = CropImageView.Guidelines.ON,
                fixAspectRatio = true, aspectRatioX = 1, aspectRatioY = 1,
                cropShape = CropImageView.CropShape.RECTANGLE,
                outputCompressQuality = 10
            ))
        )
    }

}
