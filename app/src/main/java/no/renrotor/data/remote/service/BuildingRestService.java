/*
 * Declares Retrofit GET endpoints for the current building's details, the user's active door keys
 * and the building contact list, each returned as an RxJava Single.
 */
package no.renrotor.data.remote.service;

import io.reactivex.Single;

import no.renrotor.data.remote.model.response.ActiveDoorKeysInfo;
import no.renrotor.data.remote.model.response.Building;
import no.renrotor.data.remote.model.response.ContactListResponseBody;

import retrofit2.http.GET;

public interface BuildingRestService {

    @GET("building")
    Single<Building> getBuildingDetail();

    @GET("building/my-keys")
    Single<ActiveDoorKeysInfo> getActiveDoorKeys();

    @GET("building/contact/list")
    Single<ContactListResponseBody> getContactList();
}
