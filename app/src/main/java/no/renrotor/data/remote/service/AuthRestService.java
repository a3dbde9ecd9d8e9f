/*
 * Declares the Retrofit endpoints for login, registration, the current user's profile, avatar and
 * password, building lists, office details and building configuration, each wrapped in an RxJava
 * type. Single calls deliver a parsed body. Completable calls only signal success or failure.
 * Paths are resolved against the base URL given to Retrofit.
 */
package no.renrotor.data.remote.service;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Map;

import no.renrotor.data.realm.models.User;
import no.renrotor.data.remote.model.request.LoginBody;
import no.renrotor.data.remote.model.request.PasswordBody;
import no.renrotor.data.remote.model.request.PasswordCreateBody;
import no.renrotor.data.remote.model.request.SignUpBody;
import no.renrotor.data.remote.model.request.Token;
import no.renrotor.data.remote.model.response.Office;
import no.renrotor.data.remote.model.response.UserBuildings;
import no.renrotor.data.remote.model.response.zipResponseModels.BuildingConfigurations;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;

public interface AuthRestService {

    // ---- AUTH ----

    @POST("auth/authenticate")
    Single<User> login(@Body LoginBody loginBody);

    /**
     * The map is serialized as a flat JSON object of string pairs.
     */
    @POST("auth/verify-registration")
    Completable verifyRegistration(@Body Map<String, String> verifyBody);

    @GET("auth/me")
    Single<User> getUser();

    @GET("auth/logout")
    Completable logout();

    // ---- BUILDINGS ----

    @GET("buildings")
    Single<UserBuildings> allBuildings();

    @GET("user-buildings")
    Single<UserBuildings> userBuildings();

    // ---- PROFILE ----

    @PUT("auth/me")
    Completable updateProfile(@Body User user);

    @Multipart
    @POST("auth/me/avatar")
    Single<User> updateProfilePicture(@Part MultipartBody.Part profilePicture);

    // ---- PASSWORDS ----

    @PUT("auth/password")
    Completable updatePassword(@Body PasswordBody passwordBody);

    /**
     * auth/password uses PUT to change a password and POST to create one. password/reset uses POST
     * to request a reset and PATCH to complete it. In each pair, only the HTTP verb tells the two
     * calls apart.
     */
    @POST("auth/password")
    Completable createPassword(@Body PasswordCreateBody passwordBody);

    @POST("password/reset")
    Completable forgotPassword(@Body Map<String, String> resetBody);

    @PATCH("password/reset")
    Completable resetPassword(@Body PasswordBody passwordBody);

    // ---- OFFICE ----

    @GET("office")
    Single<Office> getOfficeDetail();

    // ---- BUILDING CONFIG ----

    @GET("building/config")
    Single<BuildingConfigurations> getBuildingConfig();

    // ---- ADDITIONAL ----

    @POST("users/register-tenant-employee")
    Completable registerTenantEmployee(@Body SignUpBody signUpBody);

    @POST("token/verification")
    Completable verifyToken(@Body Token token);
}
