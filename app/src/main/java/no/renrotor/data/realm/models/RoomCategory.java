/*
 * Parcelable model for a room category; it does not extend RealmObject. Gson fills resourceType
 * and buildingId from the snake_case JSON keys named in SerializedName, while the other fields map
 * by their own names.
 */
package no.renrotor.data.realm.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RoomCategory implements Parcelable {

    public static final Creator<RoomCategory> CREATOR = new Creator<RoomCategory>() {
        @Override
        public RoomCategory createFromParcel(Parcel in) {
            return new RoomCategory(in);
        }

        @Override
        public RoomCategory[] newArray(int size) {
            return new RoomCategory[size];
        }
    };
    public int id;
    public String name;
    @SerializedName("resource_type")
    public String resourceType;
    public int status;
    @SerializedName("building_id")
    public int buildingId;
    public double vat;

    /**
     * Sets only id and name; resourceType stays null, status and buildingId 0, and vat 0.0.
     */
    public RoomCategory(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (id, name, resourceType, status,
     * buildingId, vat); any mismatch would put values into the wrong fields.
     */
    protected RoomCategory(Parcel in) {
        id = in.readInt();
        name = in.readString();
        resourceType = in.readString();
        status = in.readInt();
        buildingId = in.readInt();
        vat = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(resourceType);
        dest.writeInt(status);
        dest.writeInt(buildingId);
        dest.writeDouble(vat);
    }

    /**
     * Returns vat only when positive, otherwise 0: for example 25.0 gives 25.0, while -5.0, 0.0
     * and NaN (which fails the comparison) all give 0.0.
     */
    public double getVat() {
        return vat > 0 ? vat : 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
