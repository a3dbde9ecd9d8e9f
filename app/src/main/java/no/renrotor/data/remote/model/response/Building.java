package no.renrotor.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The building the user is in, as the building detail call returns it. It is also kept in Hawk as
 * the saved building info.
 */
public class Building {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;

    @SerializedName("latitude")
    public Double latitude;

    @SerializedName("longitude")
    public Double longitude;

    @SerializedName("timezone")
    public String timezone;

    /**
     * Whether new users may sign up with a tenant code in this building.
     */
    @SerializedName("enable_registration")
    public boolean enableRegistration;

    @SerializedName("images")
    public List<Image> images;

    @SerializedName("external_apps")
    public List<ExternalApp> externalApps = new ArrayList<>();
}
