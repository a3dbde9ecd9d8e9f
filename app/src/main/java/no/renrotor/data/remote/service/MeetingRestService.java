/*
 * Declares Retrofit endpoints for finding meeting rooms, checking availability and price, and
 * managing bookings. Room searches and details use meetingrooms paths. Bookings live under
 * v1/rent-spaces and come back as PaymentHistory orders. Every call returns an RxJava Single
 * except cancellation, which returns a Completable.
 */
package no.renrotor.data.remote.service;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import no.renrotor.data.remote.model.request.AmendBookingRequest;
import no.renrotor.data.remote.model.response.MeetingBookedSlots;
import no.renrotor.data.remote.model.response.MeetingRoom;
import no.renrotor.data.remote.model.response.MeetingRoomPrice;
import no.renrotor.data.remote.model.response.Pageable;
import no.renrotor.data.remote.model.response.PaymentHistory;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MeetingRestService {

    /**
     * A paged search by date, time window, attendee count, category string and booking length.
     */
    @GET("meetingrooms")
    Single<Pageable<MeetingRoom>> getAvailableMeetings(
            @Query("page") int currentPage,
            @Query("date") String date,
            @Query("start_time") String startTime,
            @Query("end_time") String endTime,
            @Query("attendees") int participants,
            @Query("category_id") String categories,
            @Query("booking_length") int bookingLength
    );

    /**
     * Uses the same path as getAvailableMeetings but sends paginate instead of page, plus
     * except_order_id and user_id.
     */
    @GET("meetingrooms")
    Single<Pageable<MeetingRoom>> getMeetingRooms(
            @Query("date") String date,
            @Query("start_time") String startTime,
            @Query("end_time") String endTime,
            @Query("attendees") int participants,
            @Query("category_id") String categories,
            @Query("booking_length") int bookingLength,
            @Query("except_order_id") int exceptionOrderId,
            @Query("user_id") int userId,
            @Query("paginate") int paginate
    );

    @GET("meetingrooms/{id}")
    Single<MeetingRoom> getMeetingDetail(@Path("id") int id);

    /**
     * Sends an order id under except_order_id along with the requested window and attendee count.
     * The response body is parsed as a bare boolean.
     */
    @GET("meetingrooms/{id}/is_available")
    Single<Boolean> checkRoomAvailability(
            @Path("id") int id,
            @Query("date") String date,
            @Query("start_time") String startTime,
            @Query("end_time") String endTime,
            @Query("attendees") int attendees,
            @Query("except_order_id") int orderId
    );

    /**
     * The value fills the orders/{id} segment, so it is used as an order id.
     */
    @GET("v1/rent-spaces/orders/{id}")
    Single<PaymentHistory> getBookedRoomDetail(@Path("id") int roomId);

    @PUT("v1/rent-spaces/orders/{id}/cancel")
    Completable cancelBookedRoom(@Path("id") int roomId);

    /**
     * status[] is repeated once per list element, and filter_past_booking is sent as true or
     * false.
     */
    @GET("v1/rent-spaces/orders")
    Single<Pageable<PaymentHistory>> getMyMeetingRooms(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("order_type") String orderType,
            @Query("status[]") List<String> status,
            @Query("filter_past_booking") boolean filterPastBooking,
            @Query("sort") String sort
    );

    @GET("v1/rent-spaces/{id}/booked-slots")
    Single<MeetingBookedSlots> getBookedSlots(@Path("id") int roomId,
                                              @Query("date") String date);

    @GET("meetingrooms/{id}/price")
    Single<MeetingRoomPrice> getMeetingRoomPriceByLength(@Path("id") int id, @Query("booking_length") int bookingTimeLength);

    /**
     * PUTs the amended booking to the same order path that getBookedRoomDetail reads, and returns
     * the updated order.
     */
    @PUT("v1/rent-spaces/orders/{id}")
    Single<PaymentHistory> updateBooking(@Path("id") int id, @Body AmendBookingRequest booking);
}
