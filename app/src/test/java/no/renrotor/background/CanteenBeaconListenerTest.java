/*
 * Checks that CanteenBeaconListener, reached by a direct broadcast that carries a canteen value,
 * posts exactly one notification with the expected title, text and tap target. The main looper is
 * idled after sending, so the receiver has run and the notification is posted before the
 * notification manager's shadow is read.
 */
package no.renrotor.background;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import no.renrotor.AppTestRunner;
import no.renrotor.R;
import no.renrotor.data.constants.BundleConstant;
import no.renrotor.ui.modules.gdpr.GdprActivity;

/** A canteen's beacon broadcast posts "menu available"; before the terms are accepted it leads there. */
@RunWith(AppTestRunner.class)
public class CanteenBeaconListenerTest {

    @Test
    public void beaconBroadcastPostsMenuAvailable() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The intent names the receiver class directly, so no intent filter is needed to reach it,
        // and 3 goes in under the key the receiver reads.
        app.sendBroadcast(new Intent(app, CanteenBeaconListener.class).putExtra(BundleConstant.EXTRA, 3));
        // Broadcasts are delivered on the main looper, so without this idle the notification list
        // would still be empty.
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one, so a second post for the same broadcast would fail here.
        assertEquals(1, shown.size());
        assertEquals(app.getString(R.string.lunch_dialog_notification_title), shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // No building stored yet: the app's name
        assertEquals(String.format(app.getString(R.string.txt_menu_is_available), app.getString(R.string.app_name)),
                shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        // A fresh app has no terms accepted, so the tap leads to GdprActivity rather than a menu
        // screen.
        assertEquals(GdprActivity.class.getName(), shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
