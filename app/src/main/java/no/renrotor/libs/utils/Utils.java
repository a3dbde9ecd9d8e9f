/*
 * Static Android helpers used across the app: connectivity checks, EditText setup and keyboard
 * submit, intents for dialling, mail, browser, app store and deep links, date, number and phone
 * formatting, multipart upload parts and error-code checks, a selected canteen id kept in Hawk,
 * and several ways to restart the app. Most helpers take a Context, Activity or view from the
 * caller; isNetworkConnected and getAndroidId use App.getAppContext() instead. The class keeps no
 * fields; the canteen id lives in Hawk under one key that its getter and setter share.
 */
package no.renrotor.libs.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonemetadata;
import com.google.i18n.phonenumbers.Phonenumber;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import no.renrotor.App;
import no.renrotor.R;
import no.renrotor.data.remote.model.response.BuildingStyles;
import no.renrotor.data.remote.model.response.Language;
import no.renrotor.navigation.deeplink.DeepLinkActivity;
import no.renrotor.ui.modules.splash.SplashActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class Utils {

    /**
     * Returns false when the service is unavailable or there is no active network. An active
     * network counts only once it reports itself as connected.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) App.getAppContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null) && networkInfo.isConnected();
    }

    /**
     * Maps a type name to a raw input-type value. An unknown name leaves the EditText unchanged.
     * The multiline case also sets IME options and turns off single-line mode so the field can
     * hold several lines.
     */
    public static void setInputType(String inputType, EditText editText) {

        switch (inputType) {
            case "decimal":
                editText.setInputType(8194);
                break;
            case "personName":
                editText.setInputType(97);
                break;
            case "email":
                editText.setInputType(33);
                break;
            case "phone":
                editText.setInputType(0x00000003);
                break;
            case "number":
                editText.setInputType(0x00000002);
                break;
            case "text":
                editText.setInputType(0x00000001);
                break;
            case "password":
                editText.setInputType(0x00000081);
                break;
            case "textCapSentences":
                editText.setInputType(0x00004001);
                break;
            case "textMultiLine":
                editText.setImeOptions(0x40000000);
                editText.setInputType(0x00020001);
                editText.setSingleLine(false);
                break;
        }
    }

    /**
     * The Done key submits only while the button is enabled. Returning false in all other cases
     * leaves the action to the default handling. The soft keyboard is toggled before the click,
     * which closes it when it is showing.
     */
    public static void submitOn(Context context, EditText input, Button button) {
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (button.isEnabled() && actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm =
                        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.toggleSoftInput(0, 0);
                }
                button.performClick();
                return true;
            }
            return false;
        });
    }

    /**
     * The password toggle is enabled only while the field has focus. focusChanges also emits the
     * current focus on subscription, so the state is right from the start.
     */
    public static void toogleVisibility(TextInputLayout textInputLayout) {
        RxView.focusChanges(textInputLayout.getEditText())
                .subscribe(textInputLayout::setPasswordVisibilityToggleEnabled);
    }

    /**
     * A null or empty number is only logged and no intent is started.
     */
    public static void startDialer(Context context, String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            Logger.e("Phone Number is is empty !");
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            context.startActivity(intent);
        }
    }

    /**
     * packageName goes after "mailto:" as the recipient. The chooser lets the user pick a mail
     * app, and its title comes from txt_mail.
     */
    public static void startMailIntent(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + packageName));
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.txt_mail)));
    }

    /**
     * Without a link the intent carries no data, so DeepLinkActivity starts with no URI.
     */
    public static Intent getDeepLinkIntent(Context context, String link) {
        Intent deepLinkIntent = new Intent(context, DeepLinkActivity.class);
        if (!TextUtils.isEmpty(link))
            deepLinkIntent.setData(Uri.parse(link));
        return deepLinkIntent;
    }

    /**
     * Uses the device's default locale and time zone.
     */
    public static String getCustomDateString(Date date) {
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    /**
     * Below 1000 the count is printed as it is, and negative values also take this branch. From
     * 1000 up it is divided by 1000 and printed with the German locale, so the decimal separator
     * is a comma and there is at most one decimal. Example: 1500 gives "1,5 k" and 2000 gives "2
     * k".
     */
    public static String formatLikeCount(int likes) {
        String formatLikes;

        if (likes < 1000) {
            formatLikes = String.valueOf(likes);

        } else {
            NumberFormat nf = NumberFormat.getInstance(Locale.GERMANY);
            nf.setMaximumFractionDigits(1);
            nf.setMinimumFractionDigits(0);
            formatLikes = nf.format((double) likes / 1000) + " k";
        }
        return formatLikes;
    }

    public static String convertNewsPostedDate(String isoDate) {
        if (isoDate == null) {
            return "";
        }
        return getFormattedDate("yyyy-MM-dd HH:mm", "dd.MM.yyyy", isoDate);
    }

    /**
     * The input is read as UTC and written in the device time zone, so the day can shift. For
     * example, 23:30 UTC shows as the next day in a zone ahead of UTC. Empty or unparsable input
     * gives "", and a parse failure also prints the stack trace.
     */
    public static String getFormattedDate(String inputPattern, String outputPattern,
                                          String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }

        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.getDefault());
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date parsed = null;
        try {
            parsed = inputFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.getDefault());
        outputFormat.setTimeZone(TimeZone.getDefault());
        if (parsed != null) {
            return outputFormat.format(parsed);
        } else {
            return "";
        }
    }

    public static String getAndroidId() {
        return Settings.Secure.getString(App.getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Returns "" only when the bundle is null. A bundle without the key gives null from getString,
     * so callers can receive either value.
     */
    public static String getParam(Bundle data, String key) {
        String value = "";
        if (data != null) {
            value = data.getString(key);
        }
        return value;
    }

    /**
     * The bundle must hold a numeric "id" string, or parseInt throws NumberFormatException. That
     * includes the "" returned for a null bundle.
     */
    public static int getDeeplinkID(Bundle data) {
        return Integer.parseInt(getParam(data, "id"));
    }

    /**
     * extras must not be null; a missing flag reads as false.
     */
    public static boolean isDeepLinkRequest(Bundle extras) {
        return extras.getBoolean("is_deep_link_flag", false);
    }

    public static int getInt(String number) {
        return getInt(number, 0);
    }

    /**
     * parseInt throws NumberFormatException for null as well as for malformed text, so both return
     * defaultValue after logging.
     */
    public static int getInt(String number, int defaultValue) {
        int intValue = defaultValue;
        try {
            intValue = Integer.parseInt(number);
        } catch (NumberFormatException e) {
            Log.e("Number Format Exception", e.getMessage());
        }
        return intValue;
    }

    public static Map<String, String> singleMap(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static MultipartBody.Part convertFileToMultipart(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData("image", file.getName(), requestBody);
    }

    public static boolean equals(@Nullable String text1, @Nullable String text2) {
        return Objects.equals(text1, text2);
    }

    /**
     * The count is cast to int for both the plural choice and the format argument, so values
     * outside the int range wrap around.
     */
    public static String getQuantityString(Context context, int resource, long number) {
        return context.getResources().getQuantityString(resource, (int) number, (int) number);
    }

    static boolean isNPlus() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * Returns a fixed value regardless of build or runtime state.
     */
    public static boolean shouldEnableCrashlytics() {
        return true;
    }

    public static boolean shouldEnablePlutoInterceptor() {
        return false;
    }

    /**
     * Falls back to 1 when no id has been stored under the shared key.
     */
    public static int getSelectedCanteenId() {
        return Hawk.get("selected_canteen_id", 1);
    }

    public static void setSelectedCanteenId(int canteenId) {
        Hawk.put("selected_canteen_id", canteenId);
    }

    /**
     * Compares the code as a string, so a null code gives false.
     */
    public static boolean isUnauthorizedRequest(String errorCode) {
        return errorCode != null && errorCode.equals("401");
    }

    public static boolean isBadGatewayRequest(String errorCode) {
        return errorCode != null && errorCode.equals("502");
    }

    /**
     * The English language setting gives the "-en" suffix; every other language gives "-no".
     */
    public static String getLegalDocumentUrl(Context context , String docType) {
        String urlLegal = "https://legal.example/" + docType;
        if (LocaleManager.getLanguage(context).equals(Language.ENGLISH.getValue() )) {
            urlLegal = urlLegal.concat("-en");
        } else {
            urlLegal = urlLegal.concat("-no");
        }
        return urlLegal;
    }
    /**
     * The language code is appended with no separator, so the given url must already end with
     * whatever separator it needs.
     */
    public static String concatUrlWithLanguage(Context context , String url ) {
        if (LocaleManager.getLanguage(context).equals(Language.ENGLISH.getValue() )) {
            url = url.concat("en");
        } else {
            url = url.concat("no");
        }
        return url;
    }
    public static void openINBrowser(Activity context, String url) {
        try {
            if(!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(i);
        } catch (Exception e) {
            Toast.makeText(context, "Invalid Url", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Nothing is caught here, so a device with no app for the URI throws from startActivity.
     */
    public static void openPlayStoreDetailPage(Context context, String appURL) {
        final Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(appURL));
        context.startActivity(i);
    }

    /**
     * Null styles leave the logo as it is. The activity's layout must contain ivBuildingLogo for
     * the cast target to exist.
     */
    public static void updateBuildingLogo(Activity activity, BuildingStyles mBuildingStyles) {
        if (mBuildingStyles != null) {
            Glide.with(activity)
                    .load(mBuildingStyles.getLogo())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into((ImageView) activity.findViewById(R.id.ivBuildingLogo));
        }
    }

    /* Restart the launcher activity and exit the current process */
    public static void triggerAppRebirth(Context context) {

        // The launch activity is started in a new task before the process exits. The order
        // matters, because exit(0) ends the process and nothing after it runs.
        Intent mStartActivity = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        ComponentName componentName = mStartActivity.getComponent();
        Intent mainIntent = Intent.makeRestartActivityTask(componentName);

        context.startActivity(mainIntent);

        Runtime.getRuntime()
                .exit(0);
    }

    /* Restart from the splash screen in a fresh task */
    public static void triggerActivityRebirth(Context context) {
        // Unlike triggerAppRebirth, the process keeps running, so static state in memory survives
        // the restart.
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void phoenixRebirth(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // ProcessPhoenix starts the given intent in a new process and ends the current one.
        ProcessPhoenix.triggerRebirth(context, intent);
    }

    /**
     * When given an Activity, this finishes every activity with the same affinity without a
     * transition animation, then starts the launcher activity. The process is not killed.
     */
    public static void triggerAppRebirthAlternative(Context mContext) {
        Intent rebirthIntent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        rebirthIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (mContext instanceof Activity) {
            ((Activity) mContext).finishAffinity();
            ((Activity) mContext).overridePendingTransition(0, 0);
        }
        mContext.startActivity(rebirthIntent);
    }

    /**
     * Numbers without a country code are read as German. Formatting uses only the single pattern
     * and format given here. If parsing fails, the input is returned unchanged.
     */
    public static String getFormattedPhoneNumber(String phoneNumber, String pattern, String format) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        Phonemetadata.NumberFormat numFormat = new Phonemetadata.NumberFormat();
        numFormat.setPattern(pattern);
        numFormat.setFormat(format);

        List<Phonemetadata.NumberFormat> numberFormatList = new ArrayList<>();
        numberFormatList.add(numFormat);

        try {
            Phonenumber.PhoneNumber phone = phoneUtil.parse(phoneNumber, Locale.GERMANY.getCountry());
            phoneNumber = phoneUtil.formatByPattern(phone, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL, numberFormatList);
        } catch (NumberParseException e) {
            e.printStackTrace();
        }
        return phoneNumber;
    }

}
