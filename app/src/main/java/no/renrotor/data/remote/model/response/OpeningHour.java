/*
 * Describes one opening-hours entry, which applies either to a calendar date (`day`, `month`,
 * optional `year`) or to a weekday, with opening and closing times stored as strings. The
 * `getDayOfWeek` and `getMonth` getters convert the stored values to `Calendar` conventions, and
 * `isSameDay` and `getDayOfWeekName` rely on that conversion. `isOpenAt` tests only the time of
 * day against the opening interval. `getNormalDeliveryDeadline` walks back from a date to the most
 * recent deadline weekday, and it needs a non-null `deliveryDeadline`, which `hasDeliveryDeadline`
 * reports.
 */
package no.renrotor.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

import lombok.Getter;
import lombok.Setter;
import no.renrotor.libs.utils.DateTimeUtils;

import org.joda.time.DateTime;
import org.joda.time.Interval;

@Getter
@Setter
public class OpeningHour implements Parcelable {

    /**
     * Together with `month`, this decides whether the entry is date-specific or applies to a
     * weekday.
     */
    private Integer day;
    @Nullable
    private Integer month;
    @Nullable
    private Integer year;
    @SerializedName("closing_time")
    private String closingTime;
    @SerializedName("day_of_week")
    private int dayOfWeek;
    private int id;
    @SerializedName("opening_time")
    private String openingTime;
    @SerializedName("delivery_deadline")
    @Nullable
    private DeliveryDeadline deliveryDeadline;
    @SerializedName("remains_closed")
    private boolean remainsClosed;

    public OpeningHour() {
    }

    /**
     * Reads in the same order that `writeToParcel` writes, including the nullable year, month and
     * day written with `writeValue`.
     */
    protected OpeningHour(Parcel in) {
        id = in.readInt();
        year = (Integer) in.readValue(Integer.class.getClassLoader());
        month = (Integer) in.readValue(Integer.class.getClassLoader());
        day = (Integer) in.readValue(Integer.class.getClassLoader());
        dayOfWeek = in.readInt();
        openingTime = in.readString();
        closingTime = in.readString();
        remainsClosed = in.readByte() != 0;
        deliveryDeadline = in.readParcelable(DeliveryDeadline.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeValue(year);
        dest.writeValue(month);
        dest.writeValue(day);
        dest.writeInt(dayOfWeek);
        dest.writeString(openingTime);
        dest.writeString(closingTime);
        dest.writeByte((byte) (remainsClosed ? 1 : 0));
        dest.writeParcelable(deliveryDeadline, flags);
    }

    public static final Creator<OpeningHour> CREATOR = new Creator<OpeningHour>() {
        @Override
        public OpeningHour createFromParcel(Parcel in) {
            return new OpeningHour(in);
        }

        @Override
        public OpeningHour[] newArray(int size) {
            return new OpeningHour[size];
        }
    };

    public static Parcelable.Creator<OpeningHour> getCREATOR() {
        return CREATOR;
    }

    /**
     * Check if input date share the same day as this object
     */
    boolean isSameDay(Calendar calendar) {
        // The entry is date-specific when both month and day are present, and a null year matches
        // any year. `getMonth` is already zero-based, so a stored month of 3 becomes 2, which is
        // `Calendar.MARCH`.
        if (getMonth() != null && day != null) {
            return (year == null || year == calendar.get(Calendar.YEAR))
                    && getMonth() == calendar.get(Calendar.MONTH)
                    && day == calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            // Weekday match: a stored 1 becomes 2, which is `Calendar.MONDAY`.
            return calendar.get(Calendar.DAY_OF_WEEK) == getDayOfWeek();
        }
    }

    public boolean isOpenAt(Calendar calendar) {
        if (remainsClosed) {
            return false;
        }

        // Only the hour, minute and second of the argument are used; the date part is replaced by
        // the current date.
        DateTime current = new DateTime().withTime(calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), 0);
        DateTime openingTime = DateTimeUtils.parseTimeStringToJodaDateTime(getOpeningTime());
        DateTime closingTime = DateTimeUtils.parseTimeStringToJodaDateTime(getClosingTime());
        // A Joda `Interval` includes its start and excludes its end, so the exact closing instant
        // counts as closed. A closing time earlier than the opening time makes the constructor
        // throw.
        Interval workingHours = new Interval(openingTime, closingTime);
        return workingHours.contains(current);
    }

    /**
     * The stored day of week starts with 0 as Sunday while Calendar.DAY_OF_WEEK starts with 1 as Sunday
     */
    public int getDayOfWeek() {
        return dayOfWeek + 1;
    }

    /**
     * Calendar.MONTH start with 0 while this start with 1
     */
    public Integer getMonth() {
        return month == null ? null : month - 1;
    }

    @NonNull
    public Calendar getNormalDeliveryDeadline(Calendar calendar) {
        // Works on a clone so the caller's calendar is not changed. If `deliveryDeadline` is null,
        // the next line throws.
        Calendar deliveryCal = (Calendar) calendar.clone();
        deliveryCal = deliveryDeadline.setDeadlineTime(deliveryCal);

        int currentAdjustedDay = getAdjustedDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK));
        int deliveryDeadlineAdjustedDay = getAdjustedDayOfWeek(deliveryDeadline.getDayOfWeek());

        // Same weekday as the deadline means the deadline is a full week earlier
        int dayShift = 7;
        // For example, a Wednesday (3) with a Monday (1) deadline gives 2, and a Monday (1) with a
        // Friday (5) deadline gives 7 - 4 = 3, which is the previous Friday.
        if (currentAdjustedDay > deliveryDeadlineAdjustedDay) {
            dayShift = currentAdjustedDay - deliveryDeadlineAdjustedDay;
        } else if (currentAdjustedDay < deliveryDeadlineAdjustedDay) {
            dayShift = 7 - (deliveryDeadlineAdjustedDay - currentAdjustedDay);
        }

        // The shift is always between 1 and 7 days back.
        deliveryCal.add(Calendar.DAY_OF_YEAR, -dayShift);
        return deliveryCal;
    }

    /**
     * Maps Calendar.DAY_OF_WEEK (Sunday as 1) to a week starting with Monday as 1 and ending with Sunday as 7
     */
    public int getAdjustedDayOfWeek(int currentDay) {
        // For example, `SUNDAY` (1) maps to 7 and `MONDAY` (2) maps to 1.
        return currentDay == Calendar.SUNDAY ? 7 : currentDay - 1;
    }

    public boolean hasDeliveryDeadline() {
        return deliveryDeadline != null;
    }

    /**
     * Moves the current date to this entry's weekday in the same week and formats that day's
     * abbreviated name, adding a trailing dot unless `withoutDot` is true.
     */
    public String getDayOfWeekName(boolean withoutDot) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_WEEK, getDayOfWeek());

        return String.format(withoutDot ? "%s" : "%s.",
                DateTimeUtils.formatDateToString(calendar.getTime(), "EEE"));
    }

    public String getFormattedOpeningClosingTime() {
        // Turns "HH:mm:ss" strings into a range; for example, "08:00:00" and "16:30:00" give
        // "08:00-16:30".
        return String.format("%s-%s", DateTimeUtils.formatStringDateTime(openingTime, "HH:mm:ss", "HH:mm"),
                DateTimeUtils.formatStringDateTime(closingTime, "HH:mm:ss", "HH:mm"));
    }


}
