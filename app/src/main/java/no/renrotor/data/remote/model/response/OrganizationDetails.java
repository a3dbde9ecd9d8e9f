/*
 * Holds an organization's id, name, address and organization number. It is decoded by Gson, stored
 * by Realm with `id` as its primary key, and passed between components as a `Parcelable`.
 */
package no.renrotor.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Realm needs a public no-argument constructor, which Lombok generates here.
 */
@Getter
@Setter
@NoArgsConstructor
public class OrganizationDetails extends RealmObject implements Parcelable {
    /**
     * As the Realm primary key, this must be unique among stored organizations.
     */
    @PrimaryKey
    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("address")
    public String address;

    @SerializedName("organization_number")
    public String organizationNumber;


    /**
     * Reads the four strings in the order that `writeToParcel` writes them.
     */
    protected OrganizationDetails(Parcel in) {
        id = in.readString();
        name = in.readString();
        address = in.readString();
        organizationNumber = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(address);

        dest.writeString(organizationNumber);
    }

    public static final Creator<OrganizationDetails> CREATOR = new Creator<OrganizationDetails>() {
        @Override
        public OrganizationDetails createFromParcel(Parcel in) {
            return new OrganizationDetails(in);
        }

        @Override
        public OrganizationDetails[] newArray(int size) {
            return new OrganizationDetails[size];
        }
    };

    public static Parcelable.Creator<OrganizationDetails> getCREATOR() {
        return CREATOR;
    }
}
