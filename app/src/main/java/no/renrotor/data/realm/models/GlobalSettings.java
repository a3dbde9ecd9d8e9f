package no.renrotor.data.realm.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One global setting of the building, such as "vat" (in percent).
 */
public class GlobalSettings extends RealmObject {

    @PrimaryKey
    @SerializedName("id")
    public long id;

    @SerializedName("key")
    public String key;

    @SerializedName("value")
    public String value;
}
