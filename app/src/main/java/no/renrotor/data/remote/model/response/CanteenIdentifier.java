/*
 * Holds one canteen identifier as Gson reads it, Realm stores it and a Parcel carries it between
 * components. writeToParcel and the Parcel constructor must keep the same field order.
 */
package no.renrotor.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One identifier (such as a beacon id) by which a canteen can be recognised.
 */
public class CanteenIdentifier extends RealmObject implements Parcelable {

    @SerializedName("identifier")
    public String identifier;

    @SerializedName("identifier_type")
    public String identifierType;

    /**
     * Realm needs a public no-argument constructor to create managed objects.
     */
    public CanteenIdentifier() {
    }

    protected CanteenIdentifier(Parcel in) {
        // Reads in the order writeToParcel writes: identifier, then identifierType.
        identifier = in.readString();
        identifierType = in.readString();
    }

    public static final Creator<CanteenIdentifier> CREATOR = new Creator<CanteenIdentifier>() {
        @Override
        public CanteenIdentifier createFromParcel(Parcel in) {
            return new CanteenIdentifier(in);
        }

        @Override
        public CanteenIdentifier[] newArray(int size) {
            return new CanteenIdentifier[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(identifierType);
    }
}
