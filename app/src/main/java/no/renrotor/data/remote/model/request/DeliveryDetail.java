/*
 * Holds one priced delivery line that Gson fills from snake_case JSON keys and that can be carried
 * between Android components as a Parcelable. CREATOR rebuilds instances through the Parcel
 * constructor, which must mirror writeToParcel exactly.
 */
package no.renrotor.data.remote.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DeliveryDetail implements Parcelable {

    public int id;
    public String title;
    public double price;
    public int vat;

    @SerializedName("resource_id")
    public int resourceId;

    @SerializedName("resource_type")
    public String resourceType;

    @SerializedName("order_id")
    public int orderId;

    @SerializedName("vat_amount")
    public double vatAmount;

    @SerializedName("total_price")
    public double totalPrice;

    /**
     * Leaves every field at its default (0, 0.0 or null) until it is filled.
     */
    public DeliveryDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, resourceType, resourceId, orderId, title, price, vat, vatAmount,
        // totalPrice, which differs from the declaration order. The Parcel constructor must read
        // in this same sequence or values land in the wrong fields.
        dest.writeInt(this.id);
        dest.writeString(this.resourceType);
        dest.writeInt(this.resourceId);
        dest.writeInt(this.orderId);
        dest.writeString(this.title);
        dest.writeDouble(this.price);
        dest.writeInt(this.vat);
        dest.writeDouble(this.vatAmount);
        dest.writeDouble(this.totalPrice);
    }

    protected DeliveryDetail(Parcel in) {
        this.id = in.readInt();
        this.resourceType = in.readString();
        this.resourceId = in.readInt();
        this.orderId = in.readInt();
        this.title = in.readString();
        this.price = in.readDouble();
        this.vat = in.readInt();
        this.vatAmount = in.readDouble();
        this.totalPrice = in.readDouble();
    }

    public static final Creator<DeliveryDetail> CREATOR = new Creator<DeliveryDetail>() {
        @Override
        public DeliveryDetail createFromParcel(Parcel source) {
            return new DeliveryDetail(source);
        }

        @Override
        public DeliveryDetail[] newArray(int size) {
            return new DeliveryDetail[size];
        }
    };
}
