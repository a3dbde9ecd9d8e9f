/*
 * Declares the Retrofit endpoints for support tickets. They page through the user's tickets and a
 * ticket's comments, read one ticket, list ticket statuses, and create tickets and comments. Each
 * call returns a Single that emits the parsed body or an error.
 */
package no.renrotor.data.remote.service;

import io.reactivex.Single;

import no.renrotor.data.remote.model.request.CommentBody;
import no.renrotor.data.remote.model.request.NewTicket;
import no.renrotor.data.remote.model.response.Comment;
import no.renrotor.data.remote.model.response.MyTicket;
import no.renrotor.data.remote.model.response.NewTicketResponse;
import no.renrotor.data.remote.model.response.Pageable;
import no.renrotor.data.remote.model.response.TicketCategoryStatus;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TicketRestService {

    /**
     * status_id is one String sent under the key status_id[]; a null value drops the status filter
     * from the URL.
     */
    @GET("tickets")
    Single<Pageable<MyTicket>> getMyTickets(@Query("page") int page,
                                            @Query("status_id[]") String status_id,
                                            @Query("limit") int limit);

    @GET("tickets/{id}/comments")
    Single<Pageable<Comment>> getTicketComments(@Path("id") int ticket_id,
                                                @Query("page") int page,
                                                @Query("limit") int limit);

    @GET("tickets/{id}")
    Single<MyTicket> getTicketDetail(@Path("id") int ticket_id);

    /**
     * No page parameter is sent, so the limit alone bounds how many statuses come back.
     */
    @GET("ticket-statuses")
    Single<Pageable<TicketCategoryStatus>> getTicketStatuses(@Query("limit") int limit);

    @POST("tickets")
    Single<NewTicketResponse> createNewTicket(@Body NewTicket ticket);

    @POST("tickets/{id}/comments")
    Single<Comment> comment(@Path("id") int ticket_id, @Body CommentBody commentBody);

}
