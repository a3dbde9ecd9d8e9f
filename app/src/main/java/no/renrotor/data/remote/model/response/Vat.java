/*
 * Holds a VAT rate that Gson reads, Realm stores and a Parcel carries. Only the value is exposed.
 */
package no.renrotor.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A VAT rate in percent, e.g. 25.
 */
public class Vat extends RealmObject implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("value")
    private Double value;

    /**
     * Realm creates managed objects through this public no-argument constructor.
     */
    public Vat() {
    }

    protected Vat(Parcel in) {
        id = in.readInt();
        // readValue pairs with writeValue, which writes a type tag, so a null rate comes back as
        // null; readDouble could not hold a null.
        value = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<Vat> CREATOR = new Creator<Vat>() {
        @Override
        public Vat createFromParcel(Parcel in) {
            return new Vat(in);
        }

        @Override
        public Vat[] newArray(int size) {
            return new Vat[size];
        }
    };

    public Double getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeValue(value);
    }
}
