/*
 * Carries one payment, with its method and the invoice references it covers. Gson fills it from
 * the response, and it is written into an Android Parcel so it can move between components. The
 * parcel constructor and writeToParcel must stay in step.
 */
package no.renrotor.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Payment implements Parcelable {

    public int id;

    @SerializedName("payment_method")
    public String paymentMethod;

    public List<PaymentHistoryInvoiceReference> references;

    public Payment() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: the int id, then the method
     * string, then the typed reference list. If either side is reordered, every field after the
     * change is read wrongly.
     */
    protected Payment(Parcel in) {
        this.id = in.readInt();
        this.paymentMethod = in.readString();
        this.references = in.createTypedArrayList(PaymentHistoryInvoiceReference.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.paymentMethod);
        dest.writeTypedList(this.references);
    }

    public static final Parcelable.Creator<Payment> CREATOR = new Parcelable.Creator<Payment>() {
        @Override
        public Payment createFromParcel(Parcel source) {
            return new Payment(source);
        }

        @Override
        public Payment[] newArray(int size) {
            return new Payment[size];
        }
    };
}
