/*
 * Handles notification data: it sends the device's FCM token to the server, fetches the
 * unseen-notification count into Realm, adjusts that stored count locally, and reads it back. The
 * count lives in a single NotificationCount row that every fetch writes with id 1. init must run
 * before getUnseenNotificationLiveObject returns anything other than null. Success or failure of
 * the token upload is recorded in Hawk under "is_fcm_token_sent".
 */
package no.renrotor.data.realm.repository;

import com.orhanobut.hawk.Hawk;

import io.realm.Realm;

import javax.inject.Inject;

import no.renrotor.data.realm.LiveRealmResults;
import no.renrotor.data.realm.daos.NotificationDao;
import no.renrotor.data.remote.helper.RestHelper;
import no.renrotor.data.remote.model.response.NotificationCount;
import no.renrotor.data.remote.service.NotificationRestService;
import no.renrotor.libs.utils.CollectionUtils;
import no.renrotor.libs.utils.Utils;
import no.renrotor.session.UserManager;

public class NotificationRepo extends BaseRepo<NotificationCount, NotificationDao> {

    private final NotificationRestService notificationRestService;

    private LiveRealmResults<NotificationCount> unseenNotificationLiveObject;

    public LiveRealmResults<NotificationCount> getUnseenNotificationLiveObject() {
        return unseenNotificationLiveObject;
    }

    private NotificationCount notificationCount;

    @Inject
    public NotificationRepo(UserManager userManager,
                            NotificationDao dao,
                            NotificationRestService notificationRestService) {
        super(userManager, dao);
        this.notificationRestService = notificationRestService;
    }

    public void init() {
        // Until this runs, the live results are null.
        unseenNotificationLiveObject = dao.getAll();
    }

    public void sendFCMTokenToServer(String fcmToken) {
        // Sends the token under the "device_token" key. The token and the sent flag are stored in
        // Hawk only on success, and a failure sets the flag to false.
        RestHelper.makeRequest(
                notificationRestService.sendFCMToken(Utils.singleMap("device_token", fcmToken)),
                false,
                () -> {
                    Hawk.put("fcm_token", fcmToken);
                    Hawk.put("is_fcm_token_sent", true);
                },
                error -> Hawk.put("is_fcm_token_sent", false)
        );
    }

    public void fetchNotificationCount() {
        RestHelper.makeRequest(
                notificationRestService.getNotificationCount(),
                false,
                data -> {
                    // Every fetched count gets the fixed id 1, so each fetch goes through
                    // insertOrUpdate on that same id rather than adding a new id.
                    data.setId(1L);
                    try (Realm realm = Realm.getInstance(dao.getRealm().getConfiguration())) {
                        // The insert runs on a background transaction, so readers may see the old
                        // count briefly.
                        realm.executeTransactionAsync(bgRealm -> bgRealm.insertOrUpdate(data));
                    }
                },
                error -> {}
        );
    }

    /**
     * Adds difference to the first stored count. A negative result is skipped: a count of 2 with
     * difference -3 stays 2, while 5 with -1 becomes 4. Nothing happens when no count row exists.
     */
    public void updateCount(int difference) {
        try (Realm realm = Realm.getInstance(dao.getRealm().getConfiguration())) {
            realm.executeTransactionAsync(bgRealm -> {
                this.notificationCount = bgRealm.where(NotificationCount.class).findFirst();
                if (notificationCount != null) {
                    int newCount = notificationCount.getCount() + difference;
                    if (newCount >= 0) {
                        notificationCount.setCount(newCount);
                        bgRealm.insertOrUpdate(notificationCount);
                    }
                }
            });
        }
    }

    public int getUnseenNotificationCount() {
        // Uses the first row of the DAO's data and yields 0 when the list is empty or the first
        // entry is null.
        int unseencount = CollectionUtils.isEmptyList(dao.getAll().getData())
                ? 0
                : dao.getAll().getData().get(0) != null ? dao.getAll().getData().get(0).getCount() : 0;
        // Clamps a negative stored count to 0.
        return unseencount >= 0 ? unseencount : 0;
    }
}
