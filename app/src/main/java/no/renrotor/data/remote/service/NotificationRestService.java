/*
 * Fetches notifications a page at a time and their count, marks one seen, registers the device's
 * push token, and reads or changes the notification settings. Calls whose answer the app does not
 * read return Completable.
 */
package no.renrotor.data.remote.service;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Map;

import no.renrotor.data.remote.model.request.NotificationSetting;
import no.renrotor.data.remote.model.response.AppNotification;
import no.renrotor.data.remote.model.response.NotificationCount;
import no.renrotor.data.remote.model.response.NotificationSeen;
import no.renrotor.data.remote.model.response.Pageable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NotificationRestService {

    /**
     * page and limit choose which slice of notifications comes back inside Pageable.
     */
    @GET("notifications")
    Single<Pageable<AppNotification>> getNotifications(@Query("page") int page,
                                                       @Query("limit") int limit);

    @GET("notifications/count")
    Single<NotificationCount> getNotificationCount();

    /**
     * The body is {"seen": status value}.
     */
    @PUT("notifications/{id}")
    Single<NotificationSeen> updateNotificationStatus(@Path("id") int notificationId,
                                                      @Body Map<String, Object> body);

    /**
     * The body is {"device_token": the FCM token}.
     */
    @POST("notifications/device-token")
    Completable sendFCMToken(@Body Map<String, String> body);

    /**
     * Settings come in a Pageable even though this call takes no page arguments.
     */
    @GET("notification-settings")
    Single<Pageable<NotificationSetting>> getNotificationSettings();

    /**
     * Sends the whole setting to replace the one with the given id.
     */
    @PUT("notification-settings/{id}")
    Completable updateNotificationSetting(@Path("id") int id, @Body NotificationSetting setting);
}
