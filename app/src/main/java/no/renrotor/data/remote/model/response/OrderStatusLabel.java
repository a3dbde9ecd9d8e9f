/*
 * Represents an order status label with an id, indicator, key, localized text and a list of
 * translations, decoded by Gson and passed around as a `Parcelable`. Only the localized value has
 * a setter, so the other fields are set by the constructors, Gson or the parcel. Equality and
 * hashing depend only on the id, so labels with the same id but different text compare equal.
 */
package no.renrotor.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

@Getter
public class OrderStatusLabel implements Parcelable {
    private int id;
    private String indicator;
    private String key;

    @Setter
    private String localizedValue;

    @SerializedName("translation")
    private List<Translation> translations;

    /**
     * Leaves every field except `id` null.
     */
    public OrderStatusLabel(int id) {
        this.id = id;
    }

    public OrderStatusLabel(int id, String indicator, String key, String localizedValue) {
        this.id = id;
        this.indicator = indicator;
        this.key = key;
        this.localizedValue = localizedValue;
    }

    /**
     * Reads in the same order that `writeToParcel` writes. A null `translations` list is written
     * as null and read back as null.
     */
    protected OrderStatusLabel(Parcel in) {
        id = in.readInt();
        indicator = in.readString();
        key = in.readString();
        localizedValue = in.readString();
        translations = in.createTypedArrayList(Translation.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(indicator);
        dest.writeString(key);
        dest.writeString(localizedValue);
        dest.writeTypedList(translations);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderStatusLabel> CREATOR = new Creator<OrderStatusLabel>() {
        @Override
        public OrderStatusLabel createFromParcel(Parcel in) {
            return new OrderStatusLabel(in);
        }

        @Override
        public OrderStatusLabel[] newArray(int size) {
            return new OrderStatusLabel[size];
        }
    };

    public static Parcelable.Creator<OrderStatusLabel> getCREATOR() {
        return CREATOR;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OrderStatusLabel that = (OrderStatusLabel) o;
        // Only the id is compared, matching `hashCode`.
        return id == that.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
