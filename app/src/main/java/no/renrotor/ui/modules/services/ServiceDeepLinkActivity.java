/*
 * Shows one message's title and description on the order-details screen; the message arrives as a
 * parcelable under the "message" intent extra. onCreate inflates the view binding, may send the
 * user to the GDPR policy screen, sets the toolbar title, and then fills the two text views. When
 * this screen is the root of its task, pressing back first starts MainActivity.
 */
package no.renrotor.ui.modules.services;

import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import no.renrotor.R;
import no.renrotor.data.remote.model.response.Message;
import no.renrotor.databinding.ActivityServiceDeepLinkBinding;
import no.renrotor.navigation.Navigator;
import no.renrotor.ui.base.navigator.NavigatorHelper;
import no.renrotor.ui.modules.main.MainActivity;

@AndroidEntryPoint
public class ServiceDeepLinkActivity extends Hilt_ServiceDeepLinkActivity {

    @Inject NavigatorHelper navigatorHelper;
    @Inject Navigator navigator;
    private Message mMessage;

    private ActivityServiceDeepLinkBinding binding;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityServiceDeepLinkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();

        // The GDPR check runs before the message is read, so the policy screen can open even when
        // the extras hold no message.
        if (shouldShowGdprPolicy(getIntent().getExtras())) {
            navigatorHelper.navigateToGdprPolicyActivity();
        }

        setToolbarTitle(getString(R.string.title_order_details));

        Bundle extras = getIntent().getExtras();
        // Missing extras or a missing "message" entry leave mMessage null, and the text views keep
        // their layout defaults.
        mMessage = extras != null ? extras.getParcelable("message") : null;

        if (mMessage != null) {
            binding.serviceTvTitle.setText(mMessage.getTitle());
            binding.servicesTvDescription.setText(mMessage.getDescription());
        }
    }

    @Override public void onBackPressed() {
        // If no other activity sits below this one in the task, the main screen is started before
        // this one finishes, so back does not simply close the task.
        if (isTaskRoot()) {
            navigator.startActivity(new Intent(ServiceDeepLinkActivity.this, MainActivity.class));
        }
        super.onBackPressed();
    }

    @Override protected boolean canBack() {
        return true;
    }
}
