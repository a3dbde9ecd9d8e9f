/*
 * Terms-acceptance screen: it loads a terms page into a WebView and enables Continue only while
 * the checkbox is ticked. The URL comes from the building's legal configuration when UserManager
 * has one, and from a fixed terms-and-conditions document otherwise. A WebViewClient tracks
 * whether the main page failed; on failure it hides the page and offers retry or exit, and on
 * success it reveals the bottom bar. Accepting records the choice in UserManager, then routes by
 * the view model's canteen id and tutorial flag. The back key does nothing here.
 */
package no.renrotor.ui.modules.gdpr;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;

import no.renrotor.R;
import no.renrotor.data.remote.model.response.BuildingConfigurationsInfo;
import no.renrotor.data.remote.model.response.Canteen;
import no.renrotor.databinding.ActivityGdprBinding;
import no.renrotor.libs.utils.AlertUtils;
import no.renrotor.libs.utils.Utils;
import no.renrotor.session.UserManager;

@AndroidEntryPoint
public class GdprActivity extends Hilt_GdprActivity {

    @Inject
    UserManager userManager;
    private boolean webViewError;
    private String url;

    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    @Override
    protected boolean canBack() {
        return false;
    }

    @Override
    public ActivityGdprBinding setupViewBinding(LayoutInflater inflater) {
        return ActivityGdprBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolbar();

        // Continue follows the checkbox in both directions, so unticking disables it again.
        binding.cbAcceptGdpr.setOnCheckedChangeListener((buttonView, isChecked) -> binding.btnContinue.setEnabled(isChecked));
        binding.btnContinue.setOnClickListener(view -> onAcceptClicked());

        BuildingConfigurationsInfo buildingConfigurationsInfo = userManager.getBuildingConfigurationInfo();

        if (buildingConfigurationsInfo != null) {
            url = Utils.concatUrlWithLanguage(this, buildingConfigurationsInfo.getLegalInfo().getTermsUrl());
        } else {
            url = Utils.getLegalDocumentUrl(this, "terms-and-conditions");
        }

        setUpWebView();
        loadUrlToWebView();
    }

    private void setUpToolbar() {
        setToolbarTitle(getString(R.string.txt_terms_and_condition));
    }

    private void setUpWebView() {
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.webView.setVisibility(View.GONE);
                // Reset at every page start so that a retry clears the earlier failure before new
                // errors arrive.
                webViewError = false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This callback fires for subresources too; only a main-frame error hides the page.
                if (request.isForMainFrame()) webViewError = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progressBar.setVisibility(View.GONE);
                // Example: a main-frame failure during loading leaves webViewError true at this
                // point, so the spinner goes away but the page stays hidden.
                binding.webView.setVisibility(webViewError ? View.GONE : View.VISIBLE);

                // The dialog is skipped when the window has no focus; in that case the page still
                // stays hidden.
                if (webViewError && hasWindowFocus()) {
                    // Retry loads the same url again, which restarts the onPageStarted and
                    // onPageFinished cycle; Close dismisses the dialog and finishes this activity
                    // together with the activities below it in the task.
                    AlertUtils.showAlertDialog(GdprActivity.this, null,
                            getString(R.string.msg_no_internet_connection),
                            getString(R.string.txt_retry),
                            getString(R.string.close),
                            buildingStylesManager.getColorPrimary(),
                            (dialog, which) -> loadUrlToWebView(),
                            (dialog, which) -> {
                                dialog.dismiss();
                                finishAffinity();
                            });
                } else if (!webViewError) {
                    // The bottom bar appears only after a load with no main-frame error, and
                    // nothing in this class hides it again.
                    binding.bottomBar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void loadUrlToWebView() {
        Log.d("WEB_VIEW", "URL : " + url);
        binding.webView.loadUrl(url);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Example: reopened with canteenId 7 after the policies were already accepted, the screen
        // skips straight to the canteen options and closes itself.
        if (viewModel.canteenId > 0 && userManager.isShownGdprPolicies()) {
            Canteen canteen = new Canteen();
            canteen.id = viewModel.canteenId;

            navigatorHelper.navigateToCanteenOptionsActivity(canteen, -1);
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra resets the id to 0, which onAcceptClicked and onPostCreate treat as no
        // canteen.
        viewModel.canteenId = intent.getIntExtra("extra2_id", 0);
    }

    /**
     * Empty override: the system back key neither closes this screen nor leaves it.
     */
    @Override
    public void onBackPressed() {}

    public void onAcceptClicked() {
        // The status is stored before any navigation, so onPostCreate's check passes on a later
        // visit that carries a canteen id.
        userManager.setGdprPolicyShownStatus();
        if (viewModel.canteenId > 0) {
            Canteen canteen = new Canteen();
            canteen.id = viewModel.canteenId;

            navigatorHelper.navigateToCanteenOptionsActivity(canteen, -1);
            finish();
        } else if (viewModel.isFromTutorial) {
            navigatorHelper.navigateLoginActivity(true, true);
        } else {
            finish();
        }
    }
}
