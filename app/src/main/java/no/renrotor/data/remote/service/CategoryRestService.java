/*
 * Declares one Retrofit endpoint that fetches a page of categories for a resource type, with
 * without_images sent as a string query value.
 */
package no.renrotor.data.remote.service;

import io.reactivex.Single;

import no.renrotor.data.remote.model.response.Category;
import no.renrotor.data.remote.model.response.Pageable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CategoryRestService {

    @GET("categories")
    Single<Pageable<Category>> getCategories(
            @Query("resource_type") String resourceType,
            @Query("page") int currentPage,
            @Query("limit") int pageSize,
            @Query("without_images") String withoutImages
    );
}
