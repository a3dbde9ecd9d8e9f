/*
 * Declares the Retrofit endpoints for browsing kiosks, their categories and services, and local
 * services. It also covers toggling a service as a favourite and confirming cart checkout for
 * signed-in and guest users. List endpoints take page and limit and return a Pageable wrapper, and
 * each call runs only when subscribed.
 */
package no.renrotor.data.remote.service;

import io.reactivex.Completable;
import io.reactivex.Single;

import no.renrotor.data.remote.model.request.ServiceCheckoutData;
import no.renrotor.data.remote.model.request.ServiceFavourite;
import no.renrotor.data.remote.model.response.Category;
import no.renrotor.data.remote.model.response.Kiosk;
import no.renrotor.data.remote.model.response.Pageable;
import no.renrotor.data.remote.model.response.Service;
import no.renrotor.data.remote.model.response.ServiceCheckoutResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ServiceRestService {

    @GET("kiosks")
    Single<Pageable<Kiosk>> getKiosksList(@Query("page") int page, @Query("limit") int limit);

    @GET("local-services")
    Single<Pageable<Service>> getLocalServices(@Query("page") int page,
                                               @Query("limit") int limit,
                                               @Query("category_id") int categoryId);

    @GET("kiosks/{kiosk_id}/categories")
    Single<Pageable<Category>> getKioskCategories(@Path("kiosk_id") int kioskId, @Query("page") int page, @Query("limit") int limit);

    /**
     * Returns a Completable, so callers learn only whether the request succeeded or failed; any
     * response body is discarded.
     */
    @PUT("services/{service_id}/favourite")
    Completable addRemoveFavouriteProduct(@Path("service_id") int serviceId, @Body ServiceFavourite favourite);

    @GET("kiosks/{kiosk_id}")
    Single<Kiosk> getKioskDetails(@Path("kiosk_id") int kioskId);

    /**
     * category_id and favourites are boxed Integers, so passing null leaves that filter out of the
     * query string. page and limit are ints and are always sent.
     */
    @GET("kiosks/{kiosk_id}/services")
    Single<Pageable<Service>> getServices(@Path("kiosk_id") int kioskId,
                                          @Query("category_id") Integer category_id,
                                          @Query("favourites") Integer favourites,
                                          @Query("page") int page,
                                          @Query("limit") int limit);

    @GET("services/{id}")
    Single<Service> getServiceDetail(@Path("id") int serviceId);

    @POST("cart-items/confirm")
    Single<ServiceCheckoutResponse> checkout(@Body ServiceCheckoutData data);

    /**
     * Takes the same body and returns the same response type as checkout, but posts to the guest
     * path.
     */
    @POST("cart-items/guest-confirm")
    Single<ServiceCheckoutResponse> checkoutGuest(@Body ServiceCheckoutData data);
}
