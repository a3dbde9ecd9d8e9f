/*
 * Handles Firebase Cloud Messaging callbacks: refreshed tokens go to the server through
 * NotificationRepo, and each data message becomes either a system notification or a
 * configuration-change flag. Hilt fills the injected fields during super.onCreate, after which the
 * repository is initialised for the later callbacks. Incoming data is parsed into a
 * PushNotification, dropped unless it targets the user's current building, then dispatched by
 * type.
 */
package no.renrotor.fcm;

import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.Map;

import javax.inject.Inject;

import no.renrotor.R;
import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.data.remote.model.response.Message;
import no.renrotor.data.remote.model.response.PushNotification;
import no.renrotor.libs.utils.ConfigurationsLiveDataHelper;
import no.renrotor.libs.utils.InvoicePaymentPermissionLiveDataHelper;
import no.renrotor.libs.utils.NotificationUtils;
import no.renrotor.libs.utils.Utils;
import no.renrotor.session.UserManager;

@AndroidEntryPoint
public class FirebaseMessageListenerService extends Hilt_FirebaseMessageListenerService {

    @Inject
    NotificationUtils mNotificationUtils;

    @Inject
    NotificationRepo notificationRepo;

    @Inject
    UserManager userManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come after super.onCreate, because the injected fields are still null until then.
        notificationRepo.init();
    }

    @Override
    public void onNewToken(final String refreshToken) {
        super.onNewToken(refreshToken);
        Logger.i("onNewToken " + refreshToken);
        // Each new token is forwarded so the server can keep addressing this device.
        notificationRepo.sendFCMTokenToServer(refreshToken);

    }

    @Override
    public void onMessageReceived(final RemoteMessage message) {
        Logger.i("Push notification message received");
        // A null message is ignored without logging anything further.
        if (message != null) {
            final Map<String, String> data = message.getData();
            // Logs the whole data map as JSON under the tag "Notification Data : ".
            Log.i("Notification Data : ", new Gson().toJson(data));
            final PushNotification pushNotification = PushNotification.create(data);

            // Messages for other buildings end here with no notification and no change to the
            // unread count.
            if (!pushNotification.isNotificationForCurrentBuilding(userManager.getBuildingId())) {
                return;
            }

            // Types supported by the building's modules become visible notifications; everything
            // else falls to the configuration checks below.
            if (pushNotification.isSupportedNotificationType(userManager.getBuildingModules())) {
                // The same random id is the notification id and the PendingIntent request code, so
                // with FLAG_UPDATE_CURRENT a new notification does not overwrite the extras of an
                // earlier one.
                int notificationId = mNotificationUtils.getRandomNotificationId();

                // Open the screen pointed to by the notification's deep link
                final Intent notificationOpenIntent = Utils.getDeepLinkIntent(FirebaseMessageListenerService.this, pushNotification.getNotificationUrl());
                // These extras are read by whatever screen the deep link opens.
                notificationOpenIntent.putExtra("is_comment_notification", pushNotification.isCommentNotification());
                notificationOpenIntent.putExtra("message", new Message(pushNotification.getTitle(), pushNotification.getMessage()));
                notificationOpenIntent.putExtra("in_app_notification_id", pushNotification.getInAppNotificationId());


                // FLAG_IMMUTABLE sets the intent's mutability explicitly, which Android 12 and
                // later require.
                PendingIntent pendingIntent = PendingIntent.getActivity(FirebaseMessageListenerService.this,
                        notificationId, notificationOpenIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // Sets the text and inbox lines, then posts under the same id used for the
                // PendingIntent.
                mNotificationUtils.buildNotification(R.drawable.ic_app_notification_icon, pushNotification.getTitle(), pendingIntent)
                        .setContent(pushNotification.getMessage())
                        .setInboxStyle(pushNotification.getMessageList())
                        .notify(notificationId);
                //update unread notification count
                notificationRepo.updateCount(1);
            } else {
                // Both flag types set a live-data state for observing screens and record in
                // UserManager that new configurations are available.
                if (pushNotification.isConfigurationChangedNotificationType()) {
                    ConfigurationsLiveDataHelper.INSTANCE.updateConfigurationChangedState(true);
                    userManager.saveNewConfigurationsAvailable(true);
                } else if (pushNotification.isPayThroughInvoiceUpdatedNotificationType()) {
                    InvoicePaymentPermissionLiveDataHelper.INSTANCE.updateInvoicePermissionChangedState(true);
                    userManager.saveNewConfigurationsAvailable(true);
                } else {
                    //not supported notification
                    Logger.e("Unknown notification type ID : " + pushNotification.getNotificationTypeId());
                }
            }

        }
    }
}
