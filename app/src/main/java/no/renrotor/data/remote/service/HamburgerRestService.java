/*
 * Declares Retrofit endpoints for menu items, delivery types, kitchens, opening hours, orderable
 * types, a single order and configurations. Most of them are scoped by a resource_type and
 * resource_id pair. getMenuList is the only call wrapped in an Observable; the others return a
 * Single.
 */
package no.renrotor.data.remote.service;

import io.reactivex.Observable;
import io.reactivex.Single;

import no.renrotor.data.remote.model.response.Configuration;
import no.renrotor.data.remote.model.response.DeliveryType;
import no.renrotor.data.remote.model.response.Kitchen;
import no.renrotor.data.remote.model.response.Menu;
import no.renrotor.data.remote.model.response.OpeningHours;
import no.renrotor.data.remote.model.response.OrderableType;
import no.renrotor.data.remote.model.response.Pageable;
import no.renrotor.data.remote.model.response.PaymentHistory;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HamburgerRestService {

    /**
     * Sends exactly one category id and one delivery type id. orderableTypeIds is a single string
     * placed under orderable_type_id[], so several ids can only travel encoded inside that one
     * string.
     */
    @GET("menu-items")
    Observable<Pageable<Menu>> getMenuList(
            @Query("resource_type") String resourceType,
            @Query("resource_id") int resourceId,
            @Query("filter[category_id][]") int categoryId,
            @Query("page") int currentPage,
            @Query("limit") int pageSize,
            @Query("orderable_type_id[]") String orderableTypeIds,
            @Query("filter[delivery_type_id]") int deliveryTypeId
    );

    @GET("delivery-types")
    Single<Pageable<DeliveryType>> getDeliveryTypes(
            @Query("resource_type") String resourceType,
            @Query("resource_id") int resourceId
    );

    @GET("kitchens/{kitchen_id}")
    Single<Kitchen> getKitchen(@Path("kitchen_id") int kitchenId);

    @GET("kitchens")
    Single<Pageable<Kitchen>> getKitchenList(
            @Query("page") int currentPage,
            @Query("limit") int pageSize
    );

    @GET("opening-hours")
    Single<OpeningHours> getOpeningHours(
            @Query("resource_type") String resourceType,
            @Query("resource_id") int resourceId,
            @Query("type") String deliveryType
    );

    /**
     * status1 is sent under the query key status, and buildingId under resource_id. Only the
     * annotations decide the key names, not the Java parameter names.
     */
    @GET("orderable-types")
    Single<Pageable<OrderableType>> getOrderableTypes(
            @Query("paginate") int paginate,
            @Query("status") int status1,
            @Query("resource_type") String resourceType,
            @Query("resource_id") int buildingId
    );

    /**
     * Reads one order by its id and parses the result as PaymentHistory.
     */
    @GET("orders/{id}")
    Single<PaymentHistory> getConferenceMealsOrder(@Path("id") int orderId);

    /**
     * Uses the same configurations path as GlobalSettingsRestService, filtered here by resource
     * instead of by key.
     */
    @GET("configurations")
    Single<Pageable<Configuration>> getConfigurations(
            @Query("resource_type") String resourceType,
            @Query("resource_id") int buildingId,
            @Query("paginate") int paginate
    );
}
