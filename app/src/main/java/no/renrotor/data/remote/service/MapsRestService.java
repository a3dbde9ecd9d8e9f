/*
 * Declares Retrofit endpoints for a meeting room's free time slots on a date from a given start
 * time, and for the rooms listed on a map.
 */
package no.renrotor.data.remote.service;

import io.reactivex.Single;

import no.renrotor.data.remote.model.request.MapsMeetingRoomsListRequest;
import no.renrotor.data.remote.model.response.MapsMeetingRoomsListResponse;
import no.renrotor.data.remote.model.response.Pageable;
import no.renrotor.data.remote.model.response.TimeSlot;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MapsRestService {

    @GET("meetingrooms/{id}/available_slots")
    Single<Pageable<TimeSlot>> getMeetingRoomAvailableTimeSlots(
            @Path("id") int id,
            @Query("date") String date,
            @Query("start_time") String currentTime
    );

    /**
     * Although it fetches a list, it uses POST, so the request object is serialized as the JSON
     * body.
     */
    @POST("maps_rooms")
    Single<Pageable<MapsMeetingRoomsListResponse>> getMeetingRoomsForMap(@Body MapsMeetingRoomsListRequest meetingRoomsListRequest);
}
