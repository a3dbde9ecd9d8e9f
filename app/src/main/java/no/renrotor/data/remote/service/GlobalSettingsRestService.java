/*
 * Declares Retrofit endpoints for global settings, for configuration entries filtered by key and
 * optionally by resource, and for a module's payment methods. It also declares an update call that
 * only reports completion.
 */
package no.renrotor.data.remote.service;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import no.renrotor.data.realm.models.GlobalSettings;
import no.renrotor.data.remote.model.request.PaymentMethodRequest;
import no.renrotor.data.remote.model.response.Configuration;
import no.renrotor.data.remote.model.response.Pageable;
import no.renrotor.data.remote.model.response.PaymentMethod;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface GlobalSettingsRestService {

    @GET("global-settings")
    Single<Pageable<GlobalSettings>> fetchGlobalSettings();

    @GET("configurations")
    Single<Pageable<Configuration>> getConfigurations(@Query("key[]") String key, @Query("paginate") int paginate);

    @GET("configurations")
    Single<Pageable<Configuration>> getMeetingRoomConfiguration(
            @Query("key[]") String key,
            @Query("paginate") int paginate,
            @Query("resource_id") int meetingRoomId,
            @Query("resource_type") String resourceType
    );

    /**
     * Sends the same request as getMeetingRoomConfiguration, except that key[] is repeated once
     * per list element. This lets several configuration keys come back in a single call.
     */
    @GET("configurations")
    Single<Pageable<Configuration>> getMeetingRoomConfigurations(
            @Query("key[]") List<String> key,
            @Query("paginate") int paginate,
            @Query("resource_id") int meetingRoomId,
            @Query("resource_type") String resourceType
    );

    @GET("payment-methods")
    Single<Pageable<PaymentMethod>> getPaymentMethods(@Query("module") String module);

    /**
     * The request object becomes the JSON body, and no response body is parsed.
     */
    @PUT("payment-methods")
    Completable updatePaymentMethod(@Body PaymentMethodRequest paymentMethod);
}
