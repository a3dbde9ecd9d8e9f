/*
 * Fetches location categories as a plain list, with the API key placed in the URL path.
 */
package no.renrotor.data.remote.service;

import io.reactivex.Single;

import java.util.List;

import no.renrotor.data.remote.model.response.LocationCategory;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface QuadaRixRestService {

    @GET("{apiKey}/api/categories")
    Single<List<LocationCategory>> getCategories(@Path("apiKey") String apiKey);
}
