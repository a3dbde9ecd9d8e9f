/*
 * Turns a canteen-detected broadcast into a local notification. The canteen id in the intent
 * decides which screen the notification opens. With the stored gdpr flag set, it opens the canteen
 * options screen with a Canteen built from the id and images; otherwise it opens the GDPR screen
 * with just the id.
 */
package no.renrotor.background;

import static no.renrotor.data.constants.BundleConstant.EXTRA;
import static no.renrotor.data.constants.BundleConstant.EXTRA_TWO;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.orhanobut.hawk.Hawk;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import no.renrotor.R;
import no.renrotor.data.remote.model.response.Canteen;
import no.renrotor.libs.utils.NotificationUtils;
import no.renrotor.session.UserManager;
import no.renrotor.ui.modules.canteen.options.CanteenOptionsActivity;
import no.renrotor.ui.modules.gdpr.GdprActivity;

@AndroidEntryPoint
public class CanteenBeaconListener extends Hilt_CanteenBeaconListener {
    @Inject
    UserManager userManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The generated parent injects userManager here, so this call must come before the field
        // is read below.
        super.onReceive(context, intent);
        // A missing extra gives id 0. The id is both the PendingIntent request code and the
        // notification id, so a second broadcast for the same canteen replaces the earlier
        // notification.
        int id = intent.getIntExtra(EXTRA, 0);

        Intent nextIntent;
        if (Hawk.get("gdpr", false)) {
            nextIntent = new Intent(context, CanteenOptionsActivity.class);
            Canteen kitchen = new Canteen();
            kitchen.id = id;
            kitchen.setImages(intent.getParcelableArrayListExtra(EXTRA_TWO));
            nextIntent.putExtra(EXTRA, kitchen);
        } else {
            nextIntent = new Intent(context, GdprActivity.class);
            nextIntent.putExtra(EXTRA_TWO, id);
        }
        String buildingName = userManager.getBuildingInfo() != null ? userManager.getBuildingInfo().name : context.getString(R.string.app_name);
        // FLAG_UPDATE_CURRENT makes a repeat for the same id refresh the extras of the pending
        // intent already held.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationUtils notificationUtils = new NotificationUtils(context).buildNotification(R.drawable.ic_app_notification_icon,
                context.getString(R.string.lunch_dialog_notification_title), pendingIntent);
        notificationUtils.setContent(String.format(context.getString(R.string.txt_menu_is_available), buildingName));
        notificationUtils.notify(id);
    }
}
