package no.renrotor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import no.renrotor.stubs.backend.BackendServer;
import no.renrotor.ui.modules.splash.SplashActivity;

/**
 * The start: does the host's part only. Android (Robolectric) builds the application, starts the
 * launcher SplashActivity, then each activity that the app asks for, and says which screen is
 * shown. The backend stand-in runs on 127.0.0.1 at BuildConfig.BASE_URL.
 * Run: mvn -B -pl app -am verify -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer(java.net.URI.create(BuildConfig.BASE_URL).getPort());
        backend.start();
        try {
            Activity shown = Robolectric.buildActivity(SplashActivity.class).setup().get();
            System.out.println("Shown: " + shown.getClass().getSimpleName());
            for (int i = 0; i < 10; i++) {
                ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next == null) {
                    next = shadowOf(shown).getNextStartedActivity();
                }
                if (next == null) {
                    break;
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
        } finally {
            backend.stop();
        }
    }
}
