/*
 * Checks, under the app's test runner, that FirebaseApp is already initialised with the
 * application ID from the app's settings. It also checks that the Crashlytics, Analytics, Instance
 * ID and Messaging entry points can be obtained and used.
 */
package no.renrotor.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import no.renrotor.AppTestRunner;

/** The Firebase SDKs that App and the push service use start from the app's own settings. */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class FirebaseStartTest {

    @Test
    public void firebaseStartsFromTheManifestAndSettings() {
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals("1:000000000000:android:0000000000000000",
                FirebaseApp.getInstance().getOptions().getApplicationId());

        // These two calls assert nothing themselves. The test only needs them to return without an
        // exception, which shows each SDK found the default app already set up.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        FirebaseAnalytics.getInstance(app).logEvent("canteen_opened", null);
        assertNotNull(FirebaseInstanceId.getInstance());
        assertNotNull(FirebaseMessaging.getInstance());
    }
}
