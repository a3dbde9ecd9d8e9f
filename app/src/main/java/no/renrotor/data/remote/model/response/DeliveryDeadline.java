/*
 * Describes a delivery order deadline sent by the server: an optional date, a weekday, a time of
 * day and an optional express-order interval. The getters turn the server's month and weekday into
 * java.util.Calendar numbering. setDeadlineTime copies the parsed time onto a given delivery date.
 * Instances travel between components as Parcelables.
 */
package no.renrotor.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

import no.renrotor.libs.utils.DateTimeUtils;

public class DeliveryDeadline implements Parcelable {

    private int id;

    private Integer year;
    private Integer month;
    private Integer day;

    @SerializedName("day_of_week")
    private int dayOfWeek;

    private String time;

    @SerializedName("express_order_interval")
    private Integer expressOrderInterval;

    public int getId() {
        return id;
    }

    public Integer getYear() {
        return year;
    }

    public Integer getMonth() {
        // Subtracts one to match Calendar's 0-based months, so 3 becomes 2, which is
        // Calendar.MARCH; null stays null.
        return month == null ? null : month - 1;
    }

    public Integer getDay() {
        return day;
    }

    public int getDayOfWeek() {
        // Adds one to match Calendar's weekday constants, so 0 becomes 1 (Calendar.SUNDAY) and 1
        // becomes 2 (Calendar.MONDAY).
        return dayOfWeek + 1;
    }

    public String getTime() {
        return time;
    }

    public Integer getExpressOrderInterval() {
        return expressOrderInterval;
    }

    public boolean hasExpressOrder() {
        return expressOrderInterval != null;
    }

    /**
     * Mutates and returns the calendar it is given. Hour, minute and second come from the parsed
     * time string, while the date and milliseconds stay as they were. If parsing yields null, the
     * calendar comes back unchanged.
     */
    Calendar setDeadlineTime(Calendar sourceDeliveryDate) {
        Calendar deadlineTime = DateTimeUtils.parseTimeStringToCalendar(time);

        if (deadlineTime != null) {
            sourceDeliveryDate.set(Calendar.HOUR_OF_DAY, deadlineTime.get(Calendar.HOUR_OF_DAY));
            sourceDeliveryDate.set(Calendar.MINUTE, deadlineTime.get(Calendar.MINUTE));
            sourceDeliveryDate.set(Calendar.SECOND, deadlineTime.get(Calendar.SECOND));
        }
        return sourceDeliveryDate;
    }

    public static Creator<DeliveryDeadline> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // Nullable Integers go through writeValue and readValue so that null survives the round
        // trip. The constructor reads the fields in this same order.
        dest.writeValue(this.year);
        dest.writeValue(this.month);
        dest.writeValue(this.day);
        dest.writeInt(this.dayOfWeek);
        dest.writeString(this.time);
        dest.writeValue(this.expressOrderInterval);
    }

    public DeliveryDeadline() {
    }

    protected DeliveryDeadline(Parcel in) {
        this.id = in.readInt();
        this.year = (Integer) in.readValue(Integer.class.getClassLoader());
        this.month = (Integer) in.readValue(Integer.class.getClassLoader());
        this.day = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dayOfWeek = in.readInt();
        this.time = in.readString();
        this.expressOrderInterval = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<DeliveryDeadline> CREATOR = new Parcelable.Creator<DeliveryDeadline>() {
        @Override
        public DeliveryDeadline createFromParcel(Parcel source) {
            return new DeliveryDeadline(source);
        }

        @Override
        public DeliveryDeadline[] newArray(int size) {
            return new DeliveryDeadline[size];
        }
    };
}
