/*
 * Builds and posts local notifications through one NotificationCompat.Builder held in mBuilder. A
 * caller first calls buildNotification or buildNotificationWithHighPriority, which create the
 * builder, its channel and the large icon. It may then chain setContent and setInboxStyle, and
 * finally calls notify with an id, for example one from getRandomNotificationId. Calling
 * setContent, setInboxStyle or notify before a build method finds mBuilder null and fails.
 * getDrawable separately maps an AppNotification to a small-icon resource.
 */
package no.renrotor.libs.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.Date;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import no.renrotor.R;
import no.renrotor.data.remote.model.response.AppNotification;
import no.renrotor.data.remote.model.response.NotificationSubType;

public final class NotificationUtils {
    /**
     * 60000 ms times 2, which is 120000 ms, or two minutes.
     */
    public static final int NOTIFICATION_COUNT_POLLING_TIME = 60000 * 2;
    private final Context mContext;
    private Notification foregroundNotification;
    /**
     * Replaced on each build call, so one instance holds only the notification currently being
     * assembled.
     */
    private NotificationCompat.Builder mBuilder;

    @Inject
    public NotificationUtils(Context context) {
        mContext = context;
    }

    public static int getDrawable(AppNotification notification) {
        // ic_comment stays the result for NEWS and TICKET items whose subtype is not the matching
        // created subtype; types without a case fall to the generic placeholder.
        int drawable = R.drawable.ic_comment;
        switch (notification.notificationType) {
            case NEWS:
                drawable = notification.getNotificationSubType() == NotificationSubType.NEWS_CREATED ? R.drawable.ic_article_white : drawable;
                break;
            case MEETING_ROOM:
                drawable = R.drawable.ic_meeting_room;
                break;
            case TICKET:
                drawable = notification.getNotificationSubType() == NotificationSubType.TICKET_CREATED ? R.drawable.ic_ticket : drawable;
                break;
            case SERVICE:
                drawable = R.drawable.ic_kiosk;
                break;
            case ORDER_STATUS:
                drawable = R.drawable.ic_receipt_notification;
                break;
            default:
                drawable = R.drawable.ic_image_placeholder;
                break;
        }
        return drawable;
    }

    public NotificationUtils buildNotification(int icon, String title, PendingIntent pendingIntent) {
        // The first value is the delay before vibrating, then on and off times alternate, each 500
        // ms.
        long[] pattern = new long[]{500, 500, 500, 500, 500};
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Channels exist only on API 26+. Below that, the channel id given to the builder is
        // ignored. The normal build uses channel "1" and the high-priority build channel "2".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(new NotificationChannel("1",
                    "App Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The builder uses channel id "1", matching the channel created just above; auto-cancel
        // removes the notification once it is tapped.
        mBuilder = new NotificationCompat.Builder(mContext, "1")
                .setAutoCancel(true)
                .setSmallIcon(icon)
                .setTicker(title)
                .setContentTitle(title)
                .setVibrate(pattern)
                .setSound(soundUri)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent);
        // Must follow the builder's creation, because setLargeIcon writes the decoded logo bitmap
        // into mBuilder.
        setLargeIcon(R.mipmap.ic_logo_new);
        return this;
    }

    public NotificationUtils buildNotificationWithHighPriority(int icon, String title, PendingIntent pendingIntent) {
        long[] pattern = new long[]{500, 500, 500, 500, 500};
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Same flow as buildNotification but on channel "2" with high importance, plus
        // PRIORITY_HIGH, which decides urgency on pre-26 devices where the channel is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(new NotificationChannel("2",
                    "High Priority App Notifications", NotificationManager.IMPORTANCE_HIGH));
        }
        mBuilder = new NotificationCompat.Builder(mContext, "2")
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSmallIcon(icon)
                .setTicker(title)
                .setContentTitle(title)
                .setVibrate(pattern)
                .setSound(soundUri)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent);
        setLargeIcon(R.mipmap.ic_logo_new);
        return this;
    }

    private void setLargeIcon(int icLauncherRound) {
        Bitmap icon = BitmapFactory.decodeResource(mContext.getResources(), icLauncherRound);
        mBuilder.setLargeIcon(icon);
    }

    public NotificationUtils setContent(String content) {
        mBuilder.setContentText(content);
        return this;
    }

    public NotificationUtils setInboxStyle(List<String> notifications) {
        // A list that isEmptyList reports as empty leaves the builder untouched; otherwise each
        // string becomes one inbox line and the count is set, e.g. three strings give three lines
        // and a number of 3.
        if (!CollectionUtils.isEmptyList(notifications)) {
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            for (String notification : notifications) {
                inboxStyle.addLine(notification);
            }
            mBuilder.setNumber(notifications.size()).setStyle(inboxStyle);
        }
        return this;
    }

    public void notify(int notificationId) {
        // Builds once just to inspect the content intent. When none was set, an empty Intent is
        // wrapped so the notification still has a tap target, with the notification id as request
        // code.
        if (mBuilder.build().contentIntent == null)
            mBuilder.setContentIntent(PendingIntent.getActivity(mContext, notificationId, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        NotificationManagerCompat.from(mContext).notify(notificationId, mBuilder.build());
    }

    public int getRandomNotificationId() {
        // Adds seconds since the epoch to a random long. The sum may wrap, and the remainder keeps
        // the sign, so results lie strictly between -Integer.MAX_VALUE and Integer.MAX_VALUE and
        // may be negative.
        return (int) ((new Date().getTime() / 1000L + new Random().nextLong()) % Integer.MAX_VALUE);
    }
}
