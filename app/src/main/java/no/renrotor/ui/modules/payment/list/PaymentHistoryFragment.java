/*
 * Shows payment history as a recycler list with pull-to-refresh, backed by
 * PaymentHistoryViewModel. The inherited recyclerView and viewModel, and the empty-state helpers,
 * come from the base fragment. This class supplies the binding and the view model class, adjusts
 * the list once the view exists, and turns a network retry into a view model refresh.
 */
package no.renrotor.ui.modules.payment.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import dagger.hilt.android.AndroidEntryPoint;
import no.renrotor.R;
import no.renrotor.databinding.RefreshRecyclerViewBinding;
import no.renrotor.libs.utils.FragmentUtils;

@AndroidEntryPoint
public class PaymentHistoryFragment extends Hilt_PaymentHistoryFragment {

    public static PaymentHistoryFragment newInstance() {
        return FragmentUtils.createFragmentInstance(new PaymentHistoryFragment());
    }

    @Override
    public RefreshRecyclerViewBinding setupViewBinding(LayoutInflater inflater, ViewGroup container) {
        return RefreshRecyclerViewBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This comes after super.onViewCreated so the inherited recyclerView and viewModel are
        // only used once the base setup has run. getActivity() must be non-null here.
        recyclerView.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.white));
        setNoDataText(getString(R.string.txt_empty_payment_history), null, 1f);
        // Swipe refresh is turned on only when a user session has started. The check runs once per
        // view creation, so a session that starts later does not turn it on.
        setRefreshEnabled(viewModel.getUserManager().isUserSessionStarted());
    }

    @Override
    protected Class<PaymentHistoryViewModel> getViewModelClass() {
        return PaymentHistoryViewModel.class;
    }

    @Override
    protected void retryNetworkRequest() {
        // A retry after a network error reloads through the view model.
        viewModel.refresh();
    }
}
