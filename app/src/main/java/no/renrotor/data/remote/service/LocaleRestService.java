/*
 * Reads and replaces the user's language on one path. GET returns it; PUT sends a LocaleSetting
 * and gives back only completion or an error.
 */
package no.renrotor.data.remote.service;

import io.reactivex.Completable;
import io.reactivex.Single;

import no.renrotor.data.remote.model.response.LocaleSetting;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

public interface LocaleRestService {

    @GET("auth/me/locale")
    Single<LocaleSetting> getUserLocale();

    @PUT("auth/me/locale")
    Completable updateLocale(@Body LocaleSetting localeSetting);
}
