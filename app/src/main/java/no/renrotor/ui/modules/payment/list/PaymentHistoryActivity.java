/*
 * Hosts the payment history list in a container with a toolbar, supplying the fragment, the view
 * binding and the toolbar title to its base class through overrides. A boolean extra in the launch
 * intent decides what back does: unless it is true, pressing back also opens the main activity.
 */
package no.renrotor.ui.modules.payment.list;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.AndroidEntryPoint;
import no.renrotor.R;
import no.renrotor.databinding.ContainerWithToolbarBinding;

@AndroidEntryPoint
public class PaymentHistoryActivity extends Hilt_PaymentHistoryActivity {

    /**
     * Set once in onCreate. It stays false when the extra is missing, which makes back navigation
     * also open the main activity.
     */
    boolean isFromMainScreen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFromMainScreen = getIntent().getBooleanExtra("is_from_main_screen", false);
    }

    @Override
    protected Fragment getFragment() {
        return PaymentHistoryFragment.newInstance();
    }

    @Override
    public ContainerWithToolbarBinding setupViewBinding(LayoutInflater layoutInflater) {
        return ContainerWithToolbarBinding.inflate(layoutInflater);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_payment_history);
    }

    @Override
    public void onBackPressed() {
        // The superclass handles back first, so the main activity is opened after this screen's
        // own back handling.
        super.onBackPressed();
        if (!isFromMainScreen) {
            navigatorHelper.navigateMainActivity(true);
        }
    }
}
