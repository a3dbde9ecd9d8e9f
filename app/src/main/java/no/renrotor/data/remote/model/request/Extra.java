package no.renrotor.data.remote.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Describes an order extra by a type code and a display title; Realm stores it, Gson fills it and
 * it travels as a Parcelable. The two type constants mark guest versus user-specific orders, and
 * isUserSpecific tests the stored type against the latter.
 */
public class Extra extends RealmObject implements Parcelable {

    public Extra(String type) {
        this.type = type;
    }

    public Extra(String type, String displayTitle) {
        this.type = type;
        this.displayTitle = displayTitle;
    }

    public String getType() {
        return type;
    }

    public static String getOrderTypeGuest() {
        return ORDER_TYPE_GUEST;
    }

    public static String getOrderTypeUserSpecific() {
        return ORDER_TYPE_USER_SPECIFIC;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    @SerializedName("display_title")
    private String displayTitle;

    public static final String ORDER_TYPE_GUEST = "GUEST";
    public static final String ORDER_TYPE_USER_SPECIFIC = "USER_SPECIFIC";

    private String type;

    public static Creator<Extra> getCREATOR() {
        return CREATOR;
    }

    /**
     * This is an exact, case-sensitive match, so GUEST or any other code returns false.
     */
    public boolean isUserSpecific() {
        return type.equals(ORDER_TYPE_USER_SPECIFIC);
    }

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public Extra() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only type and displayTitle are written, in the order the Parcel constructor reads them
        // back.
        dest.writeString(this.type);
        dest.writeString(this.displayTitle);
    }

    protected Extra(Parcel in) {
        this.type = in.readString();
        this.displayTitle = in.readString();
    }

    public static final Creator<Extra> CREATOR = new Creator<Extra>() {
        @Override
        public Extra createFromParcel(Parcel source) {
            return new Extra(source);
        }

        @Override
        public Extra[] newArray(int size) {
            return new Extra[size];
        }
    };
}
