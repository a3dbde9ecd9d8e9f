/*
 * Describes a selectable delivery option from the server, with its price, vat, VAT amount and
 * total price. It builds a display label with a localized total and decides from the total whether
 * a delivery location must be collected. It travels between components as a Parcelable, and the
 * full constructor lets app code create options without JSON.
 */
package no.renrotor.data.remote.model.response;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import no.renrotor.libs.utils.CurrencyUtilsFormatKt;

public class DeliveryType implements Parcelable {

    private int id;
    private String title;
    private double price;
    private double vat;
    @SerializedName("total_price")
    private double totalPrice;
    @SerializedName("vat_amount")
    private double vatAmount;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public double getVat() {
        return vat;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getVatAmount() {
        return vatAmount;
    }

    /**
     * Formats the label as "title (price)" and uses totalPrice rather than price for the figure in
     * brackets.
     */
    public String getTitleWithPrice(Context context) {
        return String.format("%s (%s)", title,
                CurrencyUtilsFormatKt.convertToLocalizedPrice(context, getTotalPrice(), false, true));
    }

    /**
     * Only a positive total needs a location. For example, a total of 49.0 gives true, while a
     * free option at 0.0 gives false.
     */
    public boolean deliveryLocationRequired() {
        return totalPrice > 0;
    }

    public static Creator<DeliveryType> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in declaration order, and the Parcel constructor reads them back in
        // that same sequence.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeDouble(this.price);
        dest.writeDouble(this.vat);
        dest.writeDouble(this.totalPrice);
        dest.writeDouble(this.vatAmount);
    }

    public DeliveryType() {
    }

    public DeliveryType(int id, String title, double price, double vat, double totalPrice, double vatAmount) {
        this.id = id;
        this.title = title;
        this.price = price;
        this.vat = vat;
        this.totalPrice = totalPrice;
        this.vatAmount = vatAmount;
    }

    protected DeliveryType(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.price = in.readDouble();
        this.vat = in.readDouble();
        this.totalPrice = in.readDouble();
        this.vatAmount = in.readDouble();
    }

    public static final Parcelable.Creator<DeliveryType> CREATOR = new Parcelable.Creator<DeliveryType>() {
        @Override
        public DeliveryType createFromParcel(Parcel source) {
            return new DeliveryType(source);
        }

        @Override
        public DeliveryType[] newArray(int size) {
            return new DeliveryType[size];
        }
    };
}
