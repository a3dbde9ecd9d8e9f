/*
 * A price entry that Gson fills with its type, id, price and vat, plus snake_case vat_amount and
 * total_price keys.
 */
package no.renrotor.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

public class MeetingRoomPrice {

    public String type;
    public String id;
    public double price;

    @SerializedName("vat_amount")
    public double vatAmount;

    @SerializedName("total_price")
    public double totalPrice;

    public double vat;
}
