/*
 * Realm object keyed by canteen id that holds a list of CanteenIdentifier values and can also
 * travel between Android components as a Parcelable. Every constructor first creates an empty
 * RealmList, so identifiers is non-null after construction; the parcel constructor reads the int
 * and then the typed list, matching the order writeToParcel writes them.
 */
package no.renrotor.data.realm.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

import no.renrotor.data.remote.model.response.CanteenIdentifier;

public class CanteenIdIdentifier extends RealmObject implements Parcelable {

    /**
     * Primary key, so Realm keeps at most one stored object per canteenId.
     */
    @PrimaryKey
    public int canteenId;
    public RealmList<CanteenIdentifier> identifiers;

    public CanteenIdIdentifier() {
        identifiers = new RealmList<>();
    }

    public CanteenIdIdentifier(int canteenId, List<CanteenIdentifier> identifiers) {
        this.identifiers = new RealmList<>();
        this.canteenId = canteenId;
        // Copies the given elements into the new RealmList rather than keeping the caller's list.
        this.identifiers.addAll(identifiers);
    }

    protected CanteenIdIdentifier(Parcel in) {
        identifiers = new RealmList<>();
        canteenId = in.readInt();
        // readTypedList fills the existing list using CanteenIdentifier.CREATOR, which is why
        // identifiers must be created on the line before.
        in.readTypedList(identifiers, CanteenIdentifier.CREATOR);
    }

    public static final Creator<CanteenIdIdentifier> CREATOR = new Creator<CanteenIdIdentifier>() {
        @Override
        public CanteenIdIdentifier createFromParcel(Parcel in) {
            return new CanteenIdIdentifier(in);
        }

        @Override
        public CanteenIdIdentifier[] newArray(int size) {
            return new CanteenIdIdentifier[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(canteenId);
        // Writes the list after the int; swapping these would break reading in the parcel
        // constructor.
        dest.writeTypedList(identifiers);
    }

}
