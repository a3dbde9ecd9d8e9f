/*
 * Base fragment that builds its view model once the view exists, hands it the fragment arguments
 * and the navigator, and turns each state the view model publishes into UI feedback. Every state
 * passes through handleState, which first toggles the host activity's loading indicator and then
 * picks a message style. Hard alerts become a dialog whose OK button calls the retry hook. Errors
 * become a snackbar or toast chosen by their code, unless subclasses have turned that off. The
 * host must be a BaseActivity, and onDestroyView assumes onViewCreated has already assigned the
 * view model.
 */
package no.renrotor.ui.base.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.orhanobut.logger.Logger
import javax.inject.Inject
import no.renrotor.R
import no.renrotor.data.source.State
import no.renrotor.data.source.Status
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.Utils
import no.renrotor.ui.base.BaseViewModel
import no.renrotor.ui.base.activity.BaseActivity
import no.renrotor.ui.base.navigator.NavigatorHelper

abstract class BaseViewModelFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {

    @Inject
    lateinit var navigatorHelper: NavigatorHelper

    /**
     * Assigned in onViewCreated; because it is lateinit, reading it before then throws.
     */
    lateinit var viewModel: VM

    /**
     * When false, error states produce no snackbar or toast, but hard alerts still show their
     * dialog.
     */
    private var handleNetworkError = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity !is BaseActivity) {
            throw IllegalStateException("All fragment's container must extend BaseActivity")
        }
    }

    protected abstract fun getViewModelClass(): Class<VM>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is scoped to the fragment, so the same instance survives view recreation,
        // while onCreate below runs again for each new view.
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        viewModel.onCreate(getFragmentArguments(), navigatorHelper)

        // Tied to the view's lifecycle, so updates stop when the view is destroyed and recreated
        // views don't stack duplicate observers.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state -> handleState(state) }
    }

    protected open fun handleState(state: State?) {
        // A null state, or any status other than LOADING, hides the indicator.
        setLoading(state?.status == Status.LOADING)
        handleMessageState(state)
    }

    /**
     * Called when the user confirms a hard-alert dialog; the default does nothing.
     */
    protected open fun retryNetworkRequest() {

    }

    @Suppress("MemberVisibilityCanBePrivate")
    protected fun setHandleNetworkError(handleNetworkError: Boolean) {
        this.handleNetworkError = handleNetworkError
    }

    protected fun handleMessageState(state: State?) {
        if (state?.message != null) {
            // A hard alert wins over isError, so a state with both flags set only shows the
            // dialog.
            if (state.isHardAlert) {
                AlertUtils.showConfirmDialog(
                    requireContext(),
                    null,
                    state.message!!,
                    getString(R.string.ok),
                    buildingStylesManager.colorPrimary
                ) { _, _ -> retryNetworkRequest() }

                Logger.d("handleMessageState: ${state.message}")
            } else if (state.isError) {
                when {
                    // Code "-1" gets a snackbar that stays until dismissed; only the exact text
                    // "Network problem!" is replaced by the localized string, and any other
                    // message is shown as is.
                    state.code == "-1" && handleNetworkError -> {
                        AlertUtils.showSnackBarInfiniteMessage(
                            binding.root,
                            if (state.message == "Network problem!") requireActivity().getString(R.string.txt_network_problem) else state.message,
                            requireActivity().getString(R.string.txt_ok)
                        ) {

                        }
                    }

                    // Other codes: bad-gateway codes get a persistent snackbar, unauthorized codes
                    // show nothing here, and everything else gets a long toast.
                    handleNetworkError -> {
                        //show superman error
                        if (Utils.isBadGatewayRequest(state.code)) {
                            AlertUtils.showSnackBarInfiniteMessage(
                                binding.root,
                                if (state.message == "Bad Gateway") requireActivity().getString(R.string.txt_error_server_502_message) else state.message,
                                requireActivity().getString(R.string.txt_ok)
                            ) {

                            }
                        } else if (!Utils.isUnauthorizedRequest(state.code)) {
                            AlertUtils.showToast(requireActivity(), state.message, Toast.LENGTH_LONG)
                        }
                    }
                }
                Logger.d("handleMessageState: ${state.message}")
            }
        }
    }

    /**
     * When the fragment is detached, activity is null and the call is ignored.
     */
    open fun setLoading(loading: Boolean) {
        val activity = activity
        if (activity is BaseActivity) {
            activity.setLoading(loading)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the onCreate call in onViewCreated, so the view model sees one destroy for
        // each view it was set up for.
        viewModel.onDestroyView()
    }

}
