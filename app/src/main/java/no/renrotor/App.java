/*
 * Sets up process-wide services once per process start: locale handling through attachBaseContext
 * and onConfigurationChanged, Realm, the logger, a local deep-link receiver, Hawk storage, an
 * RxJava error handler, optional Crashlytics, Analytics and the Pluto debugger. Hilt generates the
 * base class and fills the two injected fields. The static instance set in onCreate backs
 * getInstance and getAppContext.
 */
package no.renrotor;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.mocklets.pluto.Pluto;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import dagger.hilt.android.HiltAndroidApp;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;
import io.realm.Realm;

import javax.inject.Inject;

import no.renrotor.data.realm.repository.CanteenTimeSlotRepo;
import no.renrotor.data.remote.service.CanteenRestService;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.libs.utils.Utils;
import no.renrotor.navigation.deeplink.DeepLinkReceiver;

@HiltAndroidApp
public class App extends Hilt_App {

    public static final String BEACON_ERROR = "beacon_error";
    public static final String TAG = "DemoApplication";
    /**
     * Null until onCreate passes the ProcessPhoenix check; in a ProcessPhoenix restart process it
     * is never set, so getAppContext there would dereference null.
     */
    protected static App sInstance;

    public static FirebaseAnalytics firebaseAnalytics;

    public static App getInstance() {
        return sInstance;
    }

    public static Context getAppContext() {
        return sInstance.getApplicationContext();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is replaced with the locale-adjusted one before the application uses
        // it; onConfigurationChanged applies the locale again after each configuration change.
        super.attachBaseContext(LocaleManager.setLocale(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleManager.setLocale(this);
    }

    /**
     * Package-private, so the generated App_MembersInjector in the same package can assign it
     * directly.
     */
    @Inject
    CanteenRestService canteenRestService; //Setup rest service by injection.
    @Inject
    CanteenTimeSlotRepo canteenTimeSlotRepo;

    @Override
    public void onCreate() {
        // The restart process that ProcessPhoenix spawns returns before even super.onCreate, so
        // none of the setup below runs in it.
        if (ProcessPhoenix.isPhoenixProcess(this)) {
            return;
        }

        super.onCreate();
        sInstance = this;

        initRealm();
        initLogger();
        initDeepLink();
        initHawk();
        // With a handler installed, RxJava passes undeliverable errors to it instead of throwing
        // them. Only UndeliverableException is logged; any other error passed here is dropped
        // silently.
        RxJavaPlugins.setErrorHandler(e -> {
            if (e instanceof UndeliverableException) {
                Log.e("RxError", e.getLocalizedMessage());
            }
        });

        if (Utils.shouldEnableCrashlytics()) {
            setupCrashlytics();
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

// ------------------------------------------------------------------
// Pluto Network Debugger
// ------------------------------------------------------------------

// Initialize once on Application.onCreate()
        Pluto.INSTANCE.initialize(this);

    }

    protected void initDeepLink() {
        IntentFilter filter = new IntentFilter("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION");
        LocalBroadcastManager.getInstance(this).registerReceiver(new DeepLinkReceiver(), filter);
    }

    public static String getBaseUrl(){
        // The value comes from the template's backend.url: a BASE_URL ending in a slash yields
        // that URL followed by "api/".
        return BuildConfig.BASE_URL + "api/";
    }

    protected void initLogger() {
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    protected void setupCrashlytics() {
        Logger.d("Crashlytics initiated for " + BuildConfig.FLAVOR);
        // Collection is switched on only here, and only when Utils.shouldEnableCrashlytics()
        // returns true at startup.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    protected void initRealm() {
        Realm.init(this);
    }

    protected void initHawk(){
        Hawk.init(this).build();
    }

    /**
     * Closes the default Realm instance; this relies on Realm.init having run in onCreate.
     */
    @Override
    public void onTerminate() {
        //Close Realm
        if (Realm.getDefaultInstance() != null)
            Realm.getDefaultInstance().close();

        super.onTerminate();
    }
}
