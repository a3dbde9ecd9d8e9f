package no.renrotor.libs.utils;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import no.renrotor.R;

/**
 * How long ago a moment was, in words: "just now", "5 minutes ago", "yesterday", ...
 */
public class TimeAgo {

    private static final long MINUTE = TimeUnit.MINUTES.toMillis(1);
    private static final long HOUR = TimeUnit.HOURS.toMillis(1);
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    /**
     * time is in epoch milliseconds. 0 (an unparsed date) gives "". A moment in the future, as a
     * slightly fast server clock gives, counts as just now.
     */
    public static String getTimeAgo(long time, Context context) {
        if (time <= 0) {
            return "";
        }
        long diff = System.currentTimeMillis() - time;
        if (diff < MINUTE) {
            return context.getString(R.string.txt_time_ago_just_now);
        } else if (diff < HOUR) {
            int minutes = (int) (diff / MINUTE);
            return context.getResources().getQuantityString(R.plurals.time_ago_minutes, minutes, minutes);
        } else if (diff < DAY) {
            int hours = (int) (diff / HOUR);
            return context.getResources().getQuantityString(R.plurals.time_ago_hours, hours, hours);
        } else if (diff < 2 * DAY) {
            return context.getString(R.string.txt_time_ago_yesterday);
        }
        int days = (int) (diff / DAY);
        return context.getResources().getQuantityString(R.plurals.time_ago_days, days, days);
    }
}
