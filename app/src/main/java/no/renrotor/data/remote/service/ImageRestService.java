package no.renrotor.data.remote.service;

import io.reactivex.Single;

import no.renrotor.data.remote.model.response.Image;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ImageRestService {

    /**
     * The part is named "image"; the answer is the stored image with its url.
     */
    @Multipart
    @POST("images")
    Single<Image> uploadImage(@Part MultipartBody.Part image);
}
