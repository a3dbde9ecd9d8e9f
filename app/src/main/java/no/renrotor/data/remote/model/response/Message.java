/*
 * Holds a notification's title and description. It is built in code, read from JSON or rebuilt
 * from a Parcel. Both fields are set only on construction and read through the getters.
 */
package no.renrotor.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The title and text of a notification.
 */
public class Message implements Parcelable {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    public Message(String title, String description) {
        this.title = title;
        this.description = description;
    }

    /**
     * Reads title, then description, matching the order writeToParcel writes them.
     */
    protected Message(Parcel in) {
        title = in.readString();
        description = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild a Message from a Parcel.
     */
    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
    }
}
