package no.renrotor.libs.utils;

import java.util.Calendar;

/**
 * A weekday whose index is the java.util.Calendar day constant, as DateTimeUtils expects.
 * UNKNOWN has index 0, which names no day.
 */
public enum DayOfWeek {
    MONDAY(Calendar.MONDAY),
    TUESDAY(Calendar.TUESDAY),
    WEDNESDAY(Calendar.WEDNESDAY),
    THURSDAY(Calendar.THURSDAY),
    FRIDAY(Calendar.FRIDAY),
    SATURDAY(Calendar.SATURDAY),
    SUNDAY(Calendar.SUNDAY),
    UNKNOWN(0);

    private final int index;

    DayOfWeek(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
