/*
 * Holds one price line for a package type, parsed by Gson from JSON where two fields use
 * snake_case keys, and passes it between Android components as a Parcelable. The displayed price
 * is the VAT-inclusive total, formatted by a shared currency helper.
 */
package no.renrotor.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import no.renrotor.libs.utils.CurrencyUtils;

public class PackageTypePrice implements Parcelable {

    public String service;
    public double amount;
    public String type;
    public double vat;
    @SerializedName("vat_amount")
    public double vatAmount;
    @SerializedName("total_price")
    public double totalPrice;

    /**
     * Formats totalPrice rather than amount, so the shown figure includes VAT; false is passed as
     * the helper's second argument.
     */
    public String getLocalizedPriceWithUnit() {
        return CurrencyUtils.getLocalizedPriceWithUnit(totalPrice, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor must read back exactly,
        // so adding a field means changing both places.
        dest.writeString(this.service);
        dest.writeDouble(this.amount);
        dest.writeString(this.type);
        dest.writeDouble(this.vat);
        dest.writeDouble(this.vatAmount);
        dest.writeDouble(this.totalPrice);
    }

    public PackageTypePrice() {
    }

    protected PackageTypePrice(Parcel in) {
        this.service = in.readString();
        this.amount = in.readDouble();
        this.type = in.readString();
        this.vat = in.readDouble();
        this.vatAmount = in.readDouble();
        this.totalPrice = in.readDouble();
    }

    public static final Parcelable.Creator<PackageTypePrice> CREATOR = new Parcelable.Creator<PackageTypePrice>() {
        @Override
        public PackageTypePrice createFromParcel(Parcel source) {
            return new PackageTypePrice(source);
        }

        @Override
        public PackageTypePrice[] newArray(int size) {
            return new PackageTypePrice[size];
        }
    };
}
