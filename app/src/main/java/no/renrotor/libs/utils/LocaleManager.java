/*
 * Stores the app's language code in default shared preferences under "app_language" and applies it
 * to a context's resources. Reads go through getLanguage, which falls back to a device-based
 * default when nothing is stored and rewrites "no" to "nb". setNewLocale persists the code and
 * then updates resources, while setLocale only reapplies the stored value. isNewLocale and
 * getHeaderLocale compare against Language values.
 */
package no.renrotor.libs.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.preference.PreferenceManager;

import java.util.Locale;

import no.renrotor.data.remote.model.response.Language;

public class LocaleManager {
    Context mContext;

    public LocaleManager(Context context) {
        mContext = context;
    }

    /**
     * Resolves exactly as getLanguage does, but uses the context this instance holds.
     */
    public String getCurrentLanguage() {
        String currentLanguage = PreferenceManager.getDefaultSharedPreferences(mContext)
                .getString("app_language", getDefaultLanguageForApp());
        if (currentLanguage == null)
            return getDefaultLanguageForApp();
        return currentLanguage.equalsIgnoreCase("no") ? "nb" : currentLanguage;
    }

    public static Context setLocale(Context context) {
        return updateResources(context, getLanguage(context));
    }

    public static Context setNewLocale(Context context, String language) {
        persistLanguage(context, language);
        return updateResources(context, language);
    }

    public static Configuration updateConfigurationLocale(Context context) {
        Locale locale = new Locale(getLanguage(context));
        Configuration configuration = context.getResources().getConfiguration();
        // On API 26+ the locale is also installed as a one-entry default LocaleList and as the
        // configuration's locale list; below that only the single locale is set.
        if (Build.VERSION.SDK_INT >= 26) {
            configuration.setLocale(locale);
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
        } else {
            configuration.setLocale(locale);
        }
        return configuration;
    }

    public static String getLanguage(Context context) {
        String currentLanguage = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("app_language", getDefaultLanguageForApp());
        if (currentLanguage == null)
            return getDefaultLanguageForApp();
        // The comparison ignores case, so "no" and "NO" both become "nb"; any other stored code,
        // such as "en", comes back unchanged.
        return currentLanguage.equalsIgnoreCase("no") ? "nb" : currentLanguage;
    }

    private static void persistLanguage(Context context, String language) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("app_language", language).apply();
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();

        // Copies the current configuration so that only the locale differs, then pushes it into
        // the resources; Locale.setDefault above also changes the JVM-wide default.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);

        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());

        return context;
    }

    private static String getDefaultLanguageForApp() {
        // Only a device language of exactly "nb" yields Norwegian; any other, including "no",
        // gives English.
        Language language = getDeviceLanguage().equalsIgnoreCase("nb")
                ? Language.NORWEGIAN
                : Language.ENGLISH;
        return language.getValue();
    }

    public static String getDeviceLanguage() {
        return Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    public static boolean isNewLocale(Context context, Language language) {
        // Null means no change; otherwise the result is true when the stored code differs,
        // ignoring case, from the language's value.
        return language != null && !getLanguage(context).equalsIgnoreCase(language.getValue());
    }

    public static String getHeaderLocale(Context context) {
        // An exact, case-sensitive match against the Norwegian value gives "no"; anything else
        // gives "en".
        return getLanguage(context).equals(Language.NORWEGIAN.getValue()) ? "no" : "en";
    }
}
