/*
 * Holds one language code and its text. It is filled from JSON or a Parcel, and the two fields are
 * read only through their getters, since there are no setters.
 */
package no.renrotor.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A text in one language: key is the language code, value the text.
 */
public class Translation implements Parcelable {

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    /**
     * Reads key, then value, the order writeToParcel writes them.
     */
    protected Translation(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    public static final Creator<Translation> CREATOR = new Creator<Translation>() {
        @Override
        public Translation createFromParcel(Parcel in) {
            return new Translation(in);
        }

        @Override
        public Translation[] newArray(int size) {
            return new Translation[size];
        }
    };

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads, so keep both in step.
        dest.writeString(key);
        dest.writeString(value);
    }
}
