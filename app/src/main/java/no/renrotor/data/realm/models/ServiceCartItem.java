/*
 * A cart line for a purchasable service, stored in Realm, mapped to JSON by Gson through the
 * SerializedName keys, and passed between Android components as a Parcelable. An item is built
 * from a Service (quantity 1, copied price, unit, VAT list and totals), by id, name and quantity,
 * or from a Parcel. The parcel constructor and writeToParcel must keep the same field order. The
 * parcel carries neither the vat list nor serviceTypeRequest, so an item rebuilt from a parcel has
 * both null.
 */
package no.renrotor.data.realm.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Calendar;

import no.renrotor.data.remote.model.request.ServiceTypeRequest;
import no.renrotor.data.remote.model.response.Service;
import no.renrotor.data.remote.model.response.Vat;

public class ServiceCartItem extends RealmObject implements Parcelable {

    /**
     * Realm primary key, so two items with the same id are the same stored row.
     */
    @PrimaryKey @SerializedName("id") public int id;
    public String createdDate;
    @SerializedName("title") public String name;
    @SerializedName("image_url") public String image;
    @SerializedName("quantity") public int quantity;
    @SerializedName("rate") public double rate;
    @SerializedName("unit") public String unit;
    /**
     * Every constructor sets this to "kr" first; only the parcel constructor later replaces it
     * with the value that was written to the parcel.
     */
    private String currency;
    public RealmList<Vat> vat;
    @SerializedName("extra") public ServiceTypeRequest serviceTypeRequest;
    /**
     * Treated as a per-unit amount: getTotalForAllQuantity multiplies it by quantity.
     */
    @SerializedName("total_price") private double totalPrice;
    @SerializedName("vat_amount") private double vatAmount;
    public int kioskId;

    public ServiceCartItem() {
        setCurrency("kr");
    }

    public ServiceCartItem(int id, String name, int quantity) {
        setCurrency("kr");
        setId(id);
        setName(name);
        setQuantity(quantity);
    }

    /**
     * Reads values in exactly the order writeToParcel writes them (int, string, string, string,
     * int, double, string, string, double, double, int); reordering either side shifts every later
     * value into the wrong field.
     */
    protected ServiceCartItem(Parcel in) {
        setCurrency("kr");
        setId(in.readInt());
        setCreatedDate(in.readString());
        setName(in.readString());
        setImage(in.readString());
        setQuantity(in.readInt());
        setRate(in.readDouble());
        setUnit(in.readString());
        setCurrency(in.readString());
        setTotalPrice(in.readDouble());
        setVatAmount(in.readDouble());
        kioskId = in.readInt();
    }

    /**
     * Starts at quantity 1 and copies the service's VAT entries into a fresh RealmList, so later
     * changes to that list do not add to or remove from the service's own list. serviceTypeRequest
     * starts as an empty request.
     */
    public ServiceCartItem(Service service) {
        setCurrency("kr");
        setId(service.id);
        setName(service.getName());
        setImage(service.getImageUrl());
        setQuantity(1);
        setRate(service.getPrice());
        setUnit(service.getUnit());
        setVat(new RealmList<>());
        getVat().addAll(service.vat);
        setServiceTypeRequest(new ServiceTypeRequest());
        setTotalPrice(service.totalPrice);
        setVatAmount(service.vatAmount);
        kioskId = service.kioskId;
    }

    /**
     * Uses totalPrice, not rate; for example a totalPrice of 50.0 with quantity 3 returns 150.0.
     */
    public double getTotalForAllQuantity() {
        return getTotalPrice() * getQuantity();
    }

    /**
     * Sets the creation time only once: an item that already has a createdDate keeps it. The value
     * is the current epoch time in milliseconds, stored as a decimal string.
     */
    public void addTimeStamp() {
        if (getCreatedDate() == null) {
            Calendar cal = Calendar.getInstance();
            setCreatedDate(String.valueOf(cal.getTimeInMillis()));
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        dest.writeString(getCreatedDate());
        dest.writeString(getName());
        dest.writeString(getImage());
        dest.writeInt(getQuantity());
        dest.writeDouble(getRate());
        dest.writeString(getUnit());
        dest.writeString(getCurrency());
        dest.writeDouble(getTotalPrice());
        dest.writeDouble(getVatAmount());
        dest.writeInt(kioskId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public RealmList<Vat> getVat() {
        return vat;
    }

    public void setVat(RealmList<Vat> vat) {
        this.vat = vat;
    }

    public ServiceTypeRequest getServiceTypeRequest() {
        return serviceTypeRequest;
    }

    public void setServiceTypeRequest(ServiceTypeRequest serviceTypeRequest) {
        this.serviceTypeRequest = serviceTypeRequest;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getVatAmount() {
        return vatAmount;
    }

    public void setVatAmount(double vatAmount) {
        this.vatAmount = vatAmount;
    }

    public static Creator<ServiceCartItem> getCREATOR() {
        return CREATOR;
    }

    /**
     * Used by Android to rebuild items from a parcel through the protected Parcel constructor.
     */
    public static final Creator<ServiceCartItem> CREATOR = new Creator<ServiceCartItem>() {
        @Override
        public ServiceCartItem createFromParcel(Parcel in) {
            return new ServiceCartItem(in);
        }

        @Override
        public ServiceCartItem[] newArray(int size) {
            return new ServiceCartItem[size];
        }
    };
}
