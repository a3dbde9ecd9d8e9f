/*
 * Declares Retrofit endpoints for canteens, their weekly dishes, featured menu items, current menu
 * slots, occupancy, preorders and placing orders, each returned as an RxJava Single. Paged lists
 * take page and limit query values and come back wrapped in Pageable.
 */
package no.renrotor.data.remote.service;

import io.reactivex.Single;

import java.util.List;

import no.renrotor.data.remote.model.request.OrderBody;
import no.renrotor.data.remote.model.request.PreorderBody;
import no.renrotor.data.remote.model.response.Canteen;
import no.renrotor.data.remote.model.response.CanteenInfo;
import no.renrotor.data.remote.model.response.CanteenOccupation;
import no.renrotor.data.remote.model.response.Menu;
import no.renrotor.data.remote.model.response.MenuCategory;
import no.renrotor.data.remote.model.response.Pageable;
import no.renrotor.data.remote.model.response.canteen.CanteenOrderResponse;
import no.renrotor.data.remote.model.response.canteen.CanteenWeeklyMenuResponse;
import no.renrotor.data.remote.model.response.canteen.PreorderCanteensByDate;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CanteenRestService {

    @GET("canteens")
    Single<Pageable<Canteen>> getCanteens(
            @Query("page") int page,
            @Query("limit") int limit
    );

    @GET("dishes")
    Single<CanteenWeeklyMenuResponse> getWeeklyMenuListForCanteen(@Query("canteen_id") int canteenId);

    /**
     * Uses the same dishes path as the per-canteen call but sends no canteen_id filter.
     */
    @GET("dishes")
    Single<CanteenWeeklyMenuResponse> getAllCanteensWeeklyMenuList();

    @GET("menu-items/featured")
    Single<Pageable<Menu>> getTodaysHotDishList(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("canteen_id") int canteenId
    );

    /**
     * Retrofit repeats the order_id[] parameter once per list element, so [4, 9] becomes
     * order_id[]=4&order_id[]=9. with_vouchers is sent as a plain int.
     */
    @GET("menu-availability-slots/current")
    Single<Pageable<MenuCategory>> getCurrentMenuExtended(
            @Query("canteen_id") int canteenId,
            @Query("order_id[]") List<Integer> orderId,
            @Query("with_vouchers") int withVouchers
    );

    @GET("canteens/{id}")
    Single<Canteen> getCanteenDetail(@Path("id") int canteenId);

    @GET("canteens/{id}/occupation")
    Single<CanteenOccupation> getCanteenOccupation(@Path("id") int canteenId);

    @GET("preorders")
    Single<Pageable<PreorderCanteensByDate>> getPreorderCanteens(
            @Query("page") int page,
            @Query("limit") int limit
    );

    @POST("preorders")
    Single<Pageable<PreorderCanteensByDate>> savePreorder(@Body PreorderBody preorder);

    /**
     * Unlike the other paths in this interface, this one carries a v1 prefix.
     */
    @POST("v1/canteens/orders")
    Single<CanteenOrderResponse> canteenOrder(@Body OrderBody order);

    /**
     * Shares the canteens/{id} path with getCanteenDetail. It differs by taking the id as a
     * string, adding identifier_type, and parsing the result into CanteenInfo instead of Canteen.
     */
    @GET("canteens/{id}")
    Single<CanteenInfo> getCanteenInfo(@Path("id") String canteenId, @Query("identifier_type") String identifierType);
}
