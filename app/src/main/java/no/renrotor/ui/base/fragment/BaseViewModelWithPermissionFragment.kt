/*
 * Lets fragments run an action only after runtime permissions are granted. runWithPermissionCheck
 * asks for all the given permissions at once through RxPermissions and gets back one combined
 * answer. When that answer is a grant, the action runs. When it is a denial, the user sees either
 * a plain explanation dialog or a dialog whose OK opens the app's settings page. The subscription
 * is kept so onDestroy can dispose of it.
 */
package no.renrotor.ui.base.fragment

import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import androidx.viewbinding.ViewBinding
import no.renrotor.R
import no.renrotor.libs.rx.functions.PlainAction
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.NavigationUtils
import no.renrotor.ui.base.BaseViewModel

abstract class BaseViewModelWithPermissionFragment<VB : ViewBinding, VM : BaseViewModel> : BaseViewModelFragment<VB, VM>() {

    /**
     * Lazy, so requireActivity is only called on the first request, when the fragment is attached;
     * the instance is then reused for later requests.
     */
    private val rxPermissions by lazy { RxPermissions(requireActivity()) }

    /**
     * The open request's answer, released when this fragment is destroyed: an answer that comes
     * after that (the screen was rotated while the system asked) finds no activity.
     */
    private var permissionRequest: Disposable? = null

    protected fun runWithPermissionCheck(
            action: PlainAction,
            vararg permissions: String
    ) {
        // The combined result counts as granted only if every requested permission was granted.
        permissionRequest = rxPermissions.requestEachCombined(*permissions)
                .subscribe { permission ->
                    when {
                        permission.granted -> {
                            // `permission.name` is granted !
                            action.run()
                        }

                        // Denied, but the system still allows asking again: only an explanation is
                        // shown, and the action does not run.
                        permission.shouldShowRequestPermissionRationale -> {
                            AlertUtils.showConfirmDialog(
                                    requireActivity(),
                                    null,
                                    getString(R.string.txt_allow_permission),
                                    buttonTextColor = buildingStylesManager.colorPrimary
                            )
                        }

                        else -> {
                            //Open Setting Page
                            AlertUtils.showConfirmDialog(
                                    requireActivity(),
                                    null,
                                    getString(R.string.txt_allow_location_permission_explanation),
                                    buttonTextColor = buildingStylesManager.colorPrimary
                            ) { _, _ -> NavigationUtils.openAppSetting(requireActivity()) }
                        }
                    }
                }
    }

    override fun onDestroy() {
        // Disposed before super so a late result can't reach dialogs that call requireActivity.
        permissionRequest?.dispose()
        super.onDestroy()
    }
}
