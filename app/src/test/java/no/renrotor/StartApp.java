package no.renrotor;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.LooperMode;

import no.renrotor.stubs.backend.BackendServer;

/**
 * The start: does the host's part only. Android (Robolectric) builds the application, starts the
 * launcher SplashActivity, then each activity that the app asks for, and says which screen is
 * shown (Screens). The backend stand-in runs on 127.0.0.1 at BuildConfig.BASE_URL.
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
            Activity shown = Screens.follow(Screens.start(), activity -> false, 10_000);
            System.out.println("Screen shown: " + shown.getClass().getSimpleName());
        } finally {
            backend.stop();
        }
    }
}
