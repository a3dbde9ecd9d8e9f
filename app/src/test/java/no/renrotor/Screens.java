package no.renrotor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part: runs the main looper (network answers arrive on it from RxJava's io threads)
 * and starts each activity that the app asks for, until the wanted screen is reached or time is up.
 */
public final class Screens {

    private Screens() {}

    /** The device's part: it has an ANDROID_ID (the app sends it with each request). */
    public static Activity start() {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        Activity shown = Robolectric.buildActivity(no.renrotor.ui.modules.splash.SplashActivity.class).setup().get();
        System.out.println("Shown: " + shown.getClass().getSimpleName());
        return shown;
    }

    public static Activity follow(Activity shown, Predicate<Activity> until) throws Exception {
        return follow(shown, until, 20_000);
    }

    public static Activity follow(Activity shown, Predicate<Activity> until, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!until.test(shown) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(shown).getNextStartedActivity();
            }
            if (next == null) {
                Thread.sleep(20);
                continue;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityInfo info = shown.getPackageManager().getActivityInfo(next.getComponent(), 0);
            if (type == shown.getClass() && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP) {
                // singleTop: the screen on top takes the intent, no new one is created
                continue;
            }
            shown = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("Shown: " + shown.getClass().getSimpleName());
        }
        return shown;
    }
}
