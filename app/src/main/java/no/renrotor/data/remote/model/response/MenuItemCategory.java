/*
 * Reads a category's id and key from JSON and carries them through a Parcel.
 */
package no.renrotor.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A category a menu item belongs to; key names it, e.g. "hot_dish_category".
 */
public class MenuItemCategory implements Parcelable {

    @SerializedName("id")
    public int id;

    @SerializedName("key")
    public String key;

    /**
     * Reads id, then key, the order writeToParcel writes them. Changing one side without the other
     * mixes up the fields.
     */
    protected MenuItemCategory(Parcel in) {
        id = in.readInt();
        key = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild the object from a Parcel.
     */
    public static final Creator<MenuItemCategory> CREATOR = new Creator<MenuItemCategory>() {
        @Override
        public MenuItemCategory createFromParcel(Parcel in) {
            return new MenuItemCategory(in);
        }

        @Override
        public MenuItemCategory[] newArray(int size) {
            return new MenuItemCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(key);
    }
}
