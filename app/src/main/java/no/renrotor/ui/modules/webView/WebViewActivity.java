package no.renrotor.ui.modules.webView;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;

import no.renrotor.R;
import no.renrotor.databinding.ActivityWebViewBinding;
import no.renrotor.libs.utils.AlertUtils;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.libs.utils.NavigationUtils;
import no.renrotor.libs.utils.Utils;
import no.renrotor.session.UserManager;

@AndroidEntryPoint
public class WebViewActivity extends Hilt_WebViewActivity {

    /*
    GDPR                  -   for gdpr legal document page
    PRIVACY_POLICY        -   for privacy policy legal document page
    MANAGE_MY_DATA        -   for user to manage their data
     */
    public static final String GDPR = "cookie-policy";
    public static final String PRIVACY_POLICY = "privacy-policy";
    public static final String MANAGE_MY_DATA = "manage/my-data";
    public static final String TERMS_AND_CONDITION = "terms-and-conditions";
    private static final String WEB_APP_URL = "https://app.service.example/";
    @Inject
    UserManager userManager;

    //ActivityWebViewBinding to use view binding for this activity
    private ActivityWebViewBinding binding;

    /*
    mRxPermissions  -   to check and grant permission for required actions
    url             -   to display legal document url according to locale
    webViewError    -   boolean to handle web view errors
    userFileId      -   to store added file id for user
    settingsOpened  -   boolean to manage permissions whether settings are opened or not
     */
    private RxPermissions mRxPermissions;
    // The open storage permission request's answer, released in onDestroy (an answer after a
    // rotation would reach a gone screen)
    private Disposable permissionRequest;
    private String url;
    private boolean webViewError;
    private int userFileId = 0;
    private boolean settingsOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initViews();

        //instantiate RxPermission class
        mRxPermissions = new RxPermissions(this);

        //Show empty title
        setToolbarTitle("");

        //construct url to be displayed to user
        constructURL();

        //setting up properties for web view appearance
        setUpWebView();

        //loading url according to screen to web view
        loadUrlToWebView();
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void setUpWebView() {
        //disable debugging flag
        WebView.setWebContentsDebuggingEnabled(false);

        //create bridge to web and native
        binding.webView.addJavascriptInterface(new AppInterface(), "AppInterface");

        //set webView cache mode
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        //enable javascript execution
        binding.webView.getSettings().setJavaScriptEnabled(true);

        //to support web app DOM storage
        binding.webView.getSettings().setDomStorageEnabled(true);

        //add a custom WebViewClient to display messages in Web View after completion or failure of loading data
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.webView.setVisibility(View.GONE);
                webViewError = false;
                //set locale in web view session
                binding.webView.evaluateJavascript(String.format("localStorage.setItem('locale', '%s')", LocaleManager.getHeaderLocale(getApplicationContext())), null);

                //set building id in web view session
                binding.webView.evaluateJavascript(String.format("localStorage.setItem('building_id', '%s')", userManager.getBuildingId()), null);

                //set auth token in web view session of the web app
                if (isWebAppPage(url)) {
                    binding.webView.evaluateJavascript(String.format("localStorage.setItem('auth_token', '%s')", userManager.getAccessToken()), null);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) webViewError = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progressBar.setVisibility(View.GONE);
                binding.webView.setVisibility(!webViewError ? View.VISIBLE : View.GONE);
                if (webViewError) {
                    AlertUtils.showAlertDialog(
                            WebViewActivity.this,
                            null,
                            getString(R.string.msg_no_internet_connection),
                            getString(R.string.txt_retry),
                            getString(R.string.close),
                            buildingStylesManager.getColorPrimary(),
                            (dialog, which) -> loadUrlToWebView(),
                            (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                                finish();
                            }
                    );
                }
            }
        });
    }

    //function to load url to web view
    private void loadUrlToWebView() {
        Log.d("WEB_VIEW", "URL : " + url);
        binding.webView.loadUrl(url);
    }

    //function to construct the url according to screen title and locale
    private void constructURL() {
        String urlEndPoint = getIntent().getStringExtra("extra");
        String extra2 = getIntent().getStringExtra("extra2_id");
        if (urlEndPoint == null) url = String.format("%s%s", extra2, LocaleManager.getHeaderLocale(getApplicationContext()));
        else if (urlEndPoint.equalsIgnoreCase(MANAGE_MY_DATA)) url = String.format("%s%s", WEB_APP_URL, MANAGE_MY_DATA);
        else url = Utils.getLegalDocumentUrl(this, urlEndPoint);
    }

    //check whether the page belongs to the web app origin
    private boolean isWebAppPage(String pageUrl) {
        if (pageUrl == null) return false;
        Uri page = Uri.parse(pageUrl);
        Uri app = Uri.parse(WEB_APP_URL);
        return app.getScheme() != null && app.getScheme().equalsIgnoreCase(page.getScheme())
                && app.getHost() != null && app.getHost().equalsIgnoreCase(page.getHost());
    }

    @Override
    protected boolean canBack() {
        return true;
    }

    @Override
    protected void onDestroy() {
        if (permissionRequest != null) permissionRequest.dispose();
        super.onDestroy();
    }

    //after setting opened, download the user data
    @Override
    protected void onResume() {
        super.onResume();
        if (settingsOpened) {
            //write permission is needed on older Android versions
            if (isWritePermissionNeeded()) {
                //check storage permission
                checkStoragePermission();
            } else {
                //start downloading user data
                downloadUserData();
            }
        }
        //reset settings opened flag
        settingsOpened = false;
    }

    //To check write permission in order to download the user data from the server
    private void checkStoragePermission() {
        permissionRequest = mRxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        downloadUserData();
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        showPermissionRequiredDialog();
                    }
                });
    }

    //to download user data
    private void downloadUserData() {
        if (userFileId == 0){
            return;
        }
        //download file using download manager
        downloadFileUsingDownloadManager();
    }

    //function to download user data using Android download manager
    private void downloadFileUsingDownloadManager() {
        DownloadManager downloadmanager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadmanager == null) {
            return;
        }
        String url = String.format("%sapi/right-to-access/%s/download", "https://api.service.example/", String.valueOf(userFileId));
        Logger.d(url);
        DownloadManager.Request mRequest = new DownloadManager.Request(Uri.parse(url));

        //set auth token as header in download manager
        mRequest.addRequestHeader("Authorization", "Bearer " + userManager.getAccessToken());
        mRequest.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        mRequest.setTitle(getString(R.string.app_name));
        mRequest.setDescription(getString(R.string.txt_downloading_user_data));
        mRequest.allowScanningByMediaScanner();
        //Shows the notification while downloading and after completion.
        mRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        //save the file to the public Downloads directory
        mRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "my_data.zip");
        mRequest.setMimeType("application/zip");

        //enqueue download manger request to download
        downloadmanager.enqueue(mRequest);
        //show user that the download has started
        showToastShortMessage(getString(R.string.txt_download_start_message));
    }

    /**
     * show message to enable write permission
     */
    private void showPermissionRequiredDialog() {
        AlertUtils.showAlertDialog(
                this,
                getString(R.string.app_name),
                getString(R.string.txt_allow_permission),
                getString(R.string.ok),
                getString(R.string.cancel),
                buildingStylesManager.getColorPrimary(),
                (dialogInterface, i) -> openAppInfoForPermission(),
                null
        );
    }

    //open app info
    private void openAppInfoForPermission() {
        NavigationUtils.openAppSetting(this);
        //indicate that settings are opened
        settingsOpened = true;
    }

    private boolean isWritePermissionNeeded() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    //function to setup bridge for java and js
    public class AppInterface {
        @JavascriptInterface
        public void downloadData(int userFileId) {
            //store received userFileId
            WebViewActivity.this.userFileId = userFileId;
            //check for write permission
            if (isWritePermissionNeeded()) {
                //check storage permission
                checkStoragePermission();
            } else {
                //start downloading user data
                downloadUserData();
            }
        }
    }
}
