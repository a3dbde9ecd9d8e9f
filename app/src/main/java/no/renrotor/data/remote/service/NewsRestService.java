/*
 * Lists, reads, likes and comments on news. The list calls page by page number and limit, the news
 * list is filtered by category_id, and answers come wrapped in Pageable.
 */
package no.renrotor.data.remote.service;

import io.reactivex.Completable;
import io.reactivex.Single;

import no.renrotor.data.realm.models.News;
import no.renrotor.data.remote.model.request.CommentBody;
import no.renrotor.data.remote.model.response.Comment;
import no.renrotor.data.remote.model.response.Pageable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NewsRestService {

    @GET("news")
    Single<Pageable<News>> getNews(@Query("category_id") int categoryId,
                                   @Query("page") int page,
                                   @Query("limit") int limit);

    @GET("news/{id}")
    Single<News> getNewsDetail(@Path("id") int newsId);

    /**
     * like is 1 to like the news and 0 to take the like back.
     */
    @POST("news/{id}/like")
    Completable like(@Path("id") int newsId, @Query("like") int like);

    /**
     * Comments are paged the same way as the news list, for the news item given by the path id.
     */
    @GET("news/{id}/comments")
    Single<Pageable<Comment>> getNewsComments(@Path("id") int newsId,
                                              @Query("page") int page,
                                              @Query("limit") int limit);

    /**
     * Posts the text in a CommentBody and returns the comment the server made.
     */
    @POST("news/{id}/comments")
    Single<Comment> comment(@Path("id") int newsId, @Body CommentBody commentBody);
}
