/*
 * Converts dates and times between strings, Calendar, Date, Joda DateTime and time-picker
 * Timepoint arrays. A building time zone ID stored in Hawk under "building_timezone" drives many
 * methods: getTimeZone reads it and getTimeZoneOrDefault falls back to the device zone, while
 * other methods use the device zone directly, so each method's zone matters when moving between
 * them. Most methods build a fresh SimpleDateFormat per call and turn parse failures into 0, null,
 * "", -1 or false instead of throwing; getTimes is the exception and lets errors propagate.
 */
package no.renrotor.libs.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import no.renrotor.R;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * DateTimeUtils contains utility methods for date and time
 *
 */
public class DateTimeUtils {

    /**
     * One shared formatter with no zone set, so it reads in the device default zone;
     * parseTimeStringToJodaDateTime and parseTimeStringToCalendar both parse through it.
     */
    public static final DateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
    /**
     * The 'Z' is quoted, so it is a literal letter and not a zone offset; a formatter built from
     * this pattern takes its zone from its own setting.
     */
    public static final String ISO8601_DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'";
    public static final String TIMESTAMP_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String MYSQL_PATTERN = "yyyy-MM-dd";
    public static final String TEXT_FORMAT_PATTERN = "dd.MM.yyyy";
    public static final String DATE_PATTERN_TRAILING_DOTS = "dd.MM.yyyy HH:mm";
    public static final String MYSQL_TIME_PATTERN = "HH:mm:ss";
    public static final String TEXT_FORMAT_TIME_PATTERN = "HH:mm";
    public static final String SERVER_DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Joda formatters are immutable, so this one is shared; getDateForWeek prints through it.
     */
    private static final DateTimeFormatter MYSQL_DATE_FORMAT = DateTimeFormat.forPattern(MYSQL_PATTERN);

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" as UTC and returns epoch milliseconds; null or unparseable text
     * gives 0, which cannot be told apart from the epoch instant itself.
     */
    public static long parse(String string){
        if(string == null) return 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(TIMESTAMP_PATTERN);
            // Without this the text would be read in the device zone and the result would shift by
            // the device offset.
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            return sdf.parse(string).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Unlike parse, this reads in the device default zone and default locale; null or unparseable
     * text gives 0.
     */
    public static long parseWithPattern(String dateString, String pattern) {
        if(dateString == null) return 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            return sdf.parse(dateString).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Reorders a yyyy-MM-dd date into dd.MM.yyyy with the same day fields, both steps in the
     * device zone so the day cannot shift; unparseable text gives "" after printing the stack
     * trace.
     */
    public static String formatCategoryHeaderDate(String date) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(MYSQL_PATTERN, Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        Date timer = null;

        try {
            timer = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (timer != null) {
            simpleDateFormat = new SimpleDateFormat(TEXT_FORMAT_PATTERN, Locale.getDefault());
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
            return simpleDateFormat.format(timer);
        }

        return "";
    }

    /**
     * Joda reads the ISO string as an instant (text without an offset counts as UTC), then
     * re-expresses it in the stored building zone and prints ISO with that offset; any exception,
     * including an unknown zone ID, is logged and "" is returned, as is empty input.
     */
    public static String convertUTCtoBuildingTime(String startDate) {
        if (!TextUtils.isEmpty(startDate)) {
            try {
                return new DateTime(startDate, DateTimeZone.UTC)
                        .toDateTime(DateTimeZone.forID((String) Hawk.get("building_timezone")))
                        .toString();

            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        }
        return "";
    }

    /**
     * Joda's forID returns its default zone for a null ID and throws for an unknown one;
     * getWeekNumberForToday relies on this.
     */
    private static DateTimeZone getBuildingTimeZone() {
        String timeZone = (String) Hawk.get("building_timezone");
        return DateTimeZone.forID(timeZone);
    }

    /**
     * Joda converts the ISO string in its default zone, and "EEEE" prints the full weekday name in
     * the device locale.
     */
    public static String dateToDay(String theDate) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern("EEEE").withLocale(Locale.getDefault());
        return fmt.print(new DateTime(theDate));
    }

    public static int getWeekNumberForDate(String dateString) {
        DateTime dateTime = new DateTime(dateString);
        // Moving to Monday stays inside the same ISO week, so the result is the date's own ISO
        // week number (1 to 53).
        return dateTime.withDayOfWeek(1).getWeekOfWeekyear();
    }

    /**
     * Takes now in the building zone; from Friday 14:00 on it returns the following week's number,
     * so in a 52-week year a Friday afternoon of week 52 gives week 1.
     */
    public static int getWeekNumberForToday() {
        DateTime dateTime = DateTime.now(getBuildingTimeZone());
        int week = dateTime.withDayOfWeek(1).getWeekOfWeekyear();

        if(shouldShowNextWeekMenu())
            return dateTime.plusWeeks(1).withDayOfWeek(1).getWeekOfWeekyear();

        return week;
    }

    /**
     * Calendar.DAY_OF_WEEK 6 is Friday, so this is true only from Friday 14:00 to 23:59 in the
     * building zone, or in the device zone when none is stored; Saturday gives false.
     */
    public static boolean shouldShowNextWeekMenu(){
        Calendar calendar = new GregorianCalendar(getTimeZoneOrDefault());

        int dayofWeek = calendar.get(Calendar.DAY_OF_WEEK);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return dayofWeek == 6 && hour >= 14;
    }

    /**
     * Starts from now in Joda's default zone, moves to Monday, then sets the week inside the
     * current weekyear; startOfWeek picks Monday, otherwise Monday plus 6 days (Sunday), printed
     * as yyyy-MM-dd.
     */
    public static String getDateForWeek(int weekOfYear, boolean startOfWeek){
        DateTime dateTime = new DateTime();

        dateTime = dateTime.withDayOfWeek(1).withWeekOfWeekyear(weekOfYear);
        int plus  = startOfWeek ? 0 : 6;
        return MYSQL_DATE_FORMAT.print(dateTime.plusDays(plus));
    }

    /**
     * This and the next two formatters print in the device zone and locale; a Calendar at 9:05:07
     * gives "dd.MM.yyyy" date text, "09:05" and "09:05:07" respectively.
     */
    public static String getCustomDateString(Calendar cal){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TEXT_FORMAT_PATTERN, Locale.getDefault());
        return simpleDateFormat.format(cal.getTime());
    }

    public static String getCustomTimeString(Calendar cal){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TEXT_FORMAT_TIME_PATTERN, Locale.getDefault());
        return simpleDateFormat.format(cal.getTime());
    }

    public static String getMySqlTimeString(Calendar cal){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(MYSQL_TIME_PATTERN, Locale.getDefault());
        return simpleDateFormat.format(cal.getTime());
    }

    /**
     * Parses in the device zone and returns a device-zone Calendar, or null after printing the
     * stack trace when parsing fails.
     */
    public static Calendar getCalendarFromDate(String date, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());

        Date millis = null;

        try {
            millis = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if(millis == null)
            return null;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(millis);

        return calendar;
    }

    /**
     * Same steps as getCalendarFromDate; with a time-only pattern the date fields take
     * SimpleDateFormat's epoch defaults, so the Calendar holds that time on the epoch day, not
     * today.
     */
    public static Calendar getCalendarFromTime(String time, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());

        Date millis = null;

        try {
            millis = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if(millis == null)
            return null;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(millis);

        return calendar;
    }

    /**
     * Joins date and time with no separator before parsing, so fromFormat must describe the joined
     * text, such as a date pattern directly followed by "HH:mm"; with only time "14:30" and
     * fromFormat "HH:mm", the text parsed is "14:30". Both empty gives ""; a parse failure also
     * gives "".
     */
    public static String convertDateTimeStringFormat(String fromFormat,
                                                     String toFormat, String date,
                                                     String time, boolean storeEndDate) {

        if (TextUtils.isEmpty(date) && TextUtils.isEmpty(time)) {
            return "";
        }
        // Null parts count as empty so the other part can still be parsed alone.
        date = (date == null ? "" : date).concat(time == null ? "" : time);
        SimpleDateFormat fromUser = new SimpleDateFormat(fromFormat, Locale.getDefault());
        fromUser.setTimeZone(getTimeZoneOrDefault());

        Date myDate = null;
        try {
            myDate = fromUser.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat myFormat = new SimpleDateFormat(toFormat, Locale.getDefault());
        // With storeEndDate true, the output keeps the formatter's default zone. With false, it
        // uses the building zone, or the device zone when none is stored. The input is always read
        // in the building zone, or the device zone when none is stored.
        if(!storeEndDate) {
            String timeZone = (String) Hawk.get("building_timezone");
            TimeZone tz = null;

            // An empty stored ID counts as missing.
            if (timeZone != null && !timeZone.isEmpty()) {
                try {
                    tz = TimeZone.getTimeZone(timeZone);
                } catch (Exception e) {
                    Log.e("INVALID_TIME_ZONE", e.getLocalizedMessage());
                }
            }
            myFormat.setTimeZone(tz == null ? TimeZone.getDefault() : tz);
        }
        return myDate != null ? myFormat.format(myDate) : "";
    }

    /**
     * Returns null when no building zone ID is stored or it is empty; TimeZone.getTimeZone gives
     * GMT for an ID it does not recognise rather than throwing, so such an ID yields GMT, not
     * null.
     */
    public static TimeZone getTimeZone() {
        String timeZone = (String) Hawk.get("building_timezone");
        TimeZone tz = null;

        if (timeZone != null && !timeZone.isEmpty()) {
            try {
                tz = TimeZone.getTimeZone(timeZone);
            } catch (Exception e) {
                Log.e("INVALID_TIME_ZONE", e.getLocalizedMessage());
            }
        }
        return tz;
    }

    /**
     * Every method that calls this reads or writes in the building zone, or in the device zone
     * when getTimeZone gives null.
     */
    private static TimeZone getTimeZoneOrDefault() {
        TimeZone tz = getTimeZone();
        return tz == null ? TimeZone.getDefault() : tz;
    }

    /**
     * Never returns null; the Calendar is the parsed "yyyy-MM-dd HH:mm:ss" instant read in the
     * device zone.
     */
    public static Calendar getPanHashExpiryCalendar(String data) {
        Calendar dateExpiry = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TIMESTAMP_PATTERN, Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        Date date = null;

        try {
            date = simpleDateFormat.parse(data);
        } catch (ParseException e) {
            // expiry date time stays at now.
            e.printStackTrace();
        }

        if (date != null){
            dateExpiry.setTime(date);
        }
        return dateExpiry;
    }

    /**
     * Prints yyyy-MM-dd'T'HH:mm:ss in the device zone; the seconds are kept and no offset is
     * written.
     */
    public static String getStringFromCalendar(Calendar calendar) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(SERVER_DATE_TIME_PATTERN, Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Returns the full date and time, identical to getStringFromCalendar(Calendar), not only the
     * time.
     */
    public static String getTimeFromServerDate(Calendar date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(SERVER_DATE_TIME_PATTERN, Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat.format(date.getTime());
    }

    /**
     * Same as the one-argument overload but with the caller's pattern, still in the device zone.
     */
    public static String getStringFromCalendar(Calendar calendar, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Takes hour, minute and second from an "HH:mm:ss" string and puts them onto today's date in
     * Joda's default zone with zero milliseconds, so "09:15:30" becomes today at 09:15:30.000;
     * unparseable text gives null.
     */
    public static DateTime parseTimeStringToJodaDateTime(String timeString) {
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(TIME_FORMAT.parse(timeString));
            DateTime dateTime = new DateTime().withTime(
                    cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND), 0);
            return dateTime;
        } catch (ParseException e) {
            Log.d("Parse exception", e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Unlike the Joda variant this keeps the parsed date, which is the epoch day, so only the time
     * fields are meaningful; unparseable text gives null.
     */
    public static Calendar parseTimeStringToCalendar(String timeString){
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(TIME_FORMAT.parse(timeString));
            return cal;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Compares year, month and day as each Calendar sees them in its own zone, so two calendars in
     * different zones can differ for the same instant.
     */
    private static boolean isSameDay(Calendar cal1, Calendar cal2) {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Reads with pattern and writes with conversion, both in the device zone; for example pattern
     * "HH:mm:ss" and conversion "HH:mm" turn "14:30:00" into "14:30". Unparseable text gives "".
     */
    public static String formatStringDateTime(String dateString, String pattern, String conversion) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());

        Date date = null;

        try {
            date = simpleDateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date == null) return "";
        simpleDateFormat = new SimpleDateFormat(conversion, Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    /**
     * Writes in the building zone, or the device zone when none is stored.
     */
    public static String formatDateToString(Date date, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        simpleDateFormat.setTimeZone(getTimeZoneOrDefault());
        return simpleDateFormat.format(date);
    }

    /**
     * Writes in the formatter's default zone, which is the device zone, ignoring any building
     * zone.
     */
    public static String formatDateToStringWithoutTimezone(Date date, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    /**
     * Reads in the building zone, or the device zone when none is stored; null after printing the
     * stack trace when parsing fails.
     */
    public static Date getDateFromString(String dateString, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        dateFormat.setTimeZone(getTimeZoneOrDefault());

        Date startTime = null;

        try {
            startTime = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return startTime;
    }

    /**
     * Same steps and zone as getDateFromString, so both give the same result for the same input.
     */
    public static Date getDateFromStringWithTimezone(String dateString, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        dateFormat.setTimeZone(getTimeZoneOrDefault());

        Date startTime = null;

        try {
            startTime = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return startTime;
    }

    /**
     * Prints HH:mm:ss in the building zone, while the two-argument overload below prints in the
     * device zone.
     */
    public static String getTimeFromDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(MYSQL_TIME_PATTERN, Locale.getDefault());
        simpleDateFormat.setTimeZone(getTimeZoneOrDefault());
        return simpleDateFormat.format(date);
    }

    public static String getTimeFromDate(String pattern, Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat.format(date);
    }

    /**
     * Splits minutes into hours and minutes and joins only the non-zero parts: 135 gives "2" +
     * hour_identifier + " 15m", 120 leaves a trailing space after the hour part, 45 gives "45m",
     * and zero or negative input gives "".
     */
    public static String getTimeInHourMinute(Context context, int minute) {
        int hours = minute / 60;
        int mins = minute % 60;

        String timeString = "";

        if (hours > 0) {
            timeString = timeString + String.valueOf(hours) + context.getString(R.string.hour_identifier) + " ";
        }

        if (mins > 0) {
            timeString = timeString + String.valueOf(mins) + "m";
        }
        return timeString;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device zone, subtracts the minutes, and prints "HH:mm
     * dd.MM.yyyy" in the device zone; 00:10 minus 30 gives 23:40 on the previous day, and a
     * negative count adds time. Unparseable text gives "".
     */
    public static String getTimeBefore(String date, int minute) {
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat(TIMESTAMP_PATTERN, Locale.getDefault());
        dateTimeFormat.setTimeZone(TimeZone.getDefault());

        Date tempDate = null;

        try {
            tempDate = dateTimeFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (tempDate == null) return "";

        Calendar cal = Calendar.getInstance();
        cal.setTime(tempDate);
        cal.add(Calendar.MINUTE, -minute);
        return getTimeFromDate("HH:mm dd.MM.yyyy", cal.getTime());
    }

    /**
     * German symbols make the decimal separator a comma and "0.#" keeps at most one decimal: 90
     * gives "1,5", 100 gives "1,7", 60 gives "1".
     */
    public static String minutesToHour(int minute) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.GERMANY);
        DecimalFormat df = new DecimalFormat("0.#", otherSymbols);
        return df.format((double)minute / 60);
    }

    /**
     * Reads the text as UTC and writes it in the device zone; with a device zone one hour ahead of
     * UTC and "HH:mm" for both patterns, "12:00" becomes "13:00".
     */
    public static String formatUTCStringDateTime(String dateString, String pattern, String conversion) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date date = null;

        try {
            date = simpleDateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date == null) return "";
        simpleDateFormat = new SimpleDateFormat(conversion, Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat.format(date);
    }

    /**
     * Walks the day in steps of increment minutes from 0 to 1440, which must be positive or i
     * never reaches the end; increment 30 gives 48 points from 00:00 to 23:30, and increment 50
     * ends at 23:20.
     */
    public static Timepoint[] generateTimepoints(int increment) {
        int maxMins = 1440;
        List<Timepoint> pointList = new ArrayList<>();

        for (int i = 0; i <= maxMins; i += increment) {
            int hour = i / 60;
            // Equivalent to i % 60, since hour * 60 is 0 when hour is 0.
            int minute = i - (hour > 0 ? (hour * 60) : 0);

            // Minute 1440 maps to hour 24, which is left out so the day ends before midnight.
            if(hour != 24)
                pointList.add(new Timepoint(hour, minute));
        }

        return pointList.toArray(new Timepoint[pointList.size()]);
    }

    /**
     * For each object, adds one Timepoint per minute from "start" to "end" inclusive, so "08:00"
     * to "08:02" gives three points and an end before the start gives none; overlapping ranges
     * repeat points. JSON and parse errors reach the caller.
     */
    public static Timepoint[] getTimes(JSONArray jsonArray)
            throws JSONException, ParseException {
        List<Timepoint> timepointList = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            SimpleDateFormat inputFormat = new SimpleDateFormat(TEXT_FORMAT_TIME_PATTERN, Locale.getDefault());
            Calendar min = Calendar.getInstance();
            min.setTime(inputFormat.parse(jsonArray.getJSONObject(i).getString("start")));

            Calendar max = Calendar.getInstance();
            max.setTime(inputFormat.parse(jsonArray.getJSONObject(i).getString("end")));

            // Both calendars come from time-only text on the same epoch day, so comparing instants
            // compares the times of day.
            while (!min.after(max)) {
                timepointList.add(new Timepoint(min.get(Calendar.HOUR_OF_DAY), min.get(Calendar.MINUTE)));
                min.add(Calendar.MINUTE, 1);
            }
        }
        return timepointList.toArray(new Timepoint[timepointList.size()]);
    }

    /**
     * Uses only hour and minute in the device zone, ignoring dates and seconds: 09:15 to 17:45
     * gives (8 * 60 + 30) / 60 = 8.5, and 22:00 to 02:00 gives -20.0.
     */
    public static double getDiffForTimeRange(Date startTime, Date endTime) {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startTime);

        int startHour = startCalendar.get(Calendar.HOUR_OF_DAY);
        int startMinute = startCalendar.get(Calendar.MINUTE);

        // The same Calendar is reused for the end time after the start fields are read out.
        startCalendar.setTime(endTime);

        int endHour = startCalendar.get(Calendar.HOUR_OF_DAY);
        int endMinute = startCalendar.get(Calendar.MINUTE);

        int diff = (endHour - startHour) * 60 + (endMinute - startMinute);

        return (double) diff / 60;
    }

    /**
     * TimeUnit truncates toward zero, so 36 hours gives 1 and a then later than now gives a
     * negative count.
     */
    public static long differenceInDays(long then, long now) {
        return TimeUnit.MILLISECONDS.toDays(now - then);
    }

    /**
     * Compares only weekdays in a Monday-to-Sunday order, never weeks: with today Wednesday (4), a
     * Sunday date (8 after the shift) gives true and a Monday (2) gives false; the same weekday
     * gives true. Parse failure gives false.
     */
    public static boolean isDayOfWeekAfterCurrentDay(String dateString, String pattern, Calendar today) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        simpleDateFormat.setTimeZone(getTimeZoneOrDefault());

        try {
            Date date = simpleDateFormat.parse(dateString);
            int todayDayOfWeek = today.get(Calendar.DAY_OF_WEEK);

            // Cloning leaves the caller's Calendar unchanged and reads the parsed day's weekday in
            // today's zone.
            Calendar incoming = (Calendar) today.clone();
            incoming.setTime(date);
            int incomingDayOfWeek = incoming.get(Calendar.DAY_OF_WEEK);
            // Sunday (1) becomes 8 so the week runs Monday to Sunday, for both today and the
            // parsed day.
            if(incomingDayOfWeek == 1) incomingDayOfWeek += 7;
            if(todayDayOfWeek == 1) todayDayOfWeek += 7;

            return incomingDayOfWeek >= todayDayOfWeek;

        } catch (ParseException | NullPointerException e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns Calendar's 1 (Sunday) to 7 (Saturday) for now in the building zone, or the device
     * zone when none is stored.
     */
    public static int getCurrentDayOfWeek(){
        return new GregorianCalendar(getTimeZoneOrDefault()).get(Calendar.DAY_OF_WEEK);
    }

    /**
     * dayIndex is a Calendar weekday constant; an already shifted Sunday of 8 is accepted as it
     * is.
     */
    public static boolean isDayOfWeekAfterCurrentDay(int dayIndex) {

        int incomingDayOfWeek = dayIndex;
        // Same shift as the string overload: Sunday becomes 8, for the current day too.
        if(incomingDayOfWeek == 1) incomingDayOfWeek += 7;

        int todayDayOfWeek = getCurrentDayOfWeek();
        if(todayDayOfWeek == 1) todayDayOfWeek += 7;

        return incomingDayOfWeek >= todayDayOfWeek;
    }

    /**
     * Parses in the building zone but reads the weekday from a device-zone Calendar; returns 1 to
     * 7, or -1 when parsing fails.
     */
    public static int getDayOfWeekFromDateString(String dateString, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        simpleDateFormat.setTimeZone(getTimeZoneOrDefault());

        try {
            Date date = simpleDateFormat.parse(dateString);
            Calendar today = Calendar.getInstance();
            today.setTime(date);
            return today.get(Calendar.DAY_OF_WEEK);
        } catch (ParseException | NullPointerException e){
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Parses and reads in the device zone; returns 1 to 366, or -1 when parsing fails.
     */
    public static int getDayOfYearFromDateString(String dateString, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());

        try {
            Date date = simpleDateFormat.parse(dateString);
            Calendar today = Calendar.getInstance();
            today.setTime(date);
            return today.get(Calendar.DAY_OF_YEAR);
        } catch (ParseException | NullPointerException e){
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * A -1 from a failed parse matches no weekday, so the result is null.
     */
    public static String getDayOfWeekNameFromDateString(Context context, String dateString, String pattern, int length) {
        int dayOfWeek = getDayOfWeekFromDateString(dateString, pattern);
        return getDayOfWeekNameFromIndex(context, dayOfWeek, length);
    }

    /**
     * Maps Calendar weekdays 1 to 7, plus 8 for the shifted Sunday, to localized names; any other
     * value gives null. A length above 5 cuts the name to its first three characters, while 5 or
     * less keeps it whole.
     */
    public static String getDayOfWeekNameFromIndex(Context context, int dayOfWeek, int length) {
        String dayOfWeekString = null;
        switch (dayOfWeek) {
            case Calendar.MONDAY:
                dayOfWeekString = context.getString(R.string.txt_menu_monday);
                break;
            case Calendar.TUESDAY:
                dayOfWeekString = context.getString(R.string.txt_menu_tuesday);
                break;
            case Calendar.WEDNESDAY:
                dayOfWeekString = context.getString(R.string.txt_menu_wednesday);
                break;
            case Calendar.THURSDAY:
                dayOfWeekString = context.getString(R.string.txt_menu_thursday);
                break;
            case Calendar.FRIDAY:
                dayOfWeekString = context.getString(R.string.txt_menu_friday);
                break;
            case Calendar.SATURDAY:
                dayOfWeekString = context.getString(R.string.txt_menu_saturday);
                break;
            case Calendar.SUNDAY:
            case Calendar.SUNDAY + 7: // Sunday shifted after Saturday
                dayOfWeekString = context.getString(R.string.txt_menu_sunday);
                break;
        }

        if(dayOfWeekString != null && length > 5){
            dayOfWeekString = dayOfWeekString.substring(0, 3);
        }

        return dayOfWeekString;
    }


    /**
     * Returns the first "digits:two digits" match, so "14:30:00" gives "14:30" and "9:05 am" gives
     * "9:05"; text with no match comes back unchanged.
     */
    public static String getFormattedTimeFromTimeString(String input){
        String pattern = "\\d+:\\d{2}";
        Pattern r = Pattern.compile(pattern);

        // Now create matcher object.
        Matcher m = r.matcher(input);
        return m.find() ? m.group(0) : input;
    }

    /**
     * Both bounds empty gives false, and a single empty bound fails to parse and also gives false.
     * The bounds are exclusive and whole instants are compared, so the strings need a date; with a
     * time-only pattern they fall on the epoch day and now is never between them.
     */
    public static boolean isCurrentTimeInRange(String pattern, String startTimeString, String endTimeString) {

        if(TextUtils.isEmpty(startTimeString) && TextUtils.isEmpty(endTimeString))
            return false;


        // The device zone while no building zone is stored (its detail may arrive after the keys)
        TimeZone zone = getTimeZoneOrDefault();
        Date today = new GregorianCalendar(zone).getTime();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        simpleDateFormat.setTimeZone(zone);
        try {
            Date startTime = simpleDateFormat.parse(startTimeString);
            Date endTime = simpleDateFormat.parse(endTimeString);

            return today.after(startTime) && today.before(endTime);

        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Parses in the device zone, takes the weekday name cut to three characters (length 7), and
     * joins it with the date printed through outputFormat, separated by a space; on failure the
     * input string is returned unchanged.
     */
    public static String getPreorderDateWithDayOfWeek(Context context, String dateString, String isoInputPattern, String outputFormat){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(isoInputPattern, Locale.getDefault());
        try {
            Date date = simpleDateFormat.parse(dateString);
            Calendar today = Calendar.getInstance();
            today.setTime(date);

            String day = getDayOfWeekNameFromIndex(context, today.get(Calendar.DAY_OF_WEEK), 7);

            SimpleDateFormat inputFormat = new SimpleDateFormat(outputFormat, Locale.getDefault());
            String formatted = inputFormat.format(date);

            return String.format("%s %s", day, formatted);

        } catch (ParseException | NullPointerException e){
            e.printStackTrace();
            return dateString;
        }
    }

    /**
     * Null gives false. The deadline is read in the building zone and compared with the current
     * instant; setting the Calendar's zone does not change that instant, and an equal instant
     * gives false.
     */
    public static boolean isDeadLinePassed(String dateString, String pattern){

        if(dateString == null) return false;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        TimeZone timeZone = getTimeZone();
        simpleDateFormat.setTimeZone(timeZone);

        try {
            Date date = simpleDateFormat.parse(dateString);
            Calendar cal = Calendar.getInstance();
            cal.setTimeZone(timeZone);

            return cal.getTime().after(date);

        } catch (ParseException | NullPointerException e){
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Parses in the device zone and compares year and day of year with now in the device zone; any
     * failure leaves the result false.
     */
    public static boolean isToday(String dateString, String pattern){
        boolean isToday = false;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());

        try {

            Calendar cal1 = Calendar.getInstance();
            Date date = simpleDateFormat.parse(dateString);
            cal1.setTime(date);

            Calendar cal2 = Calendar.getInstance();

            isToday = (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)) &&
                    (cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));

        } catch (ParseException | NullPointerException e){
            e.printStackTrace();
        }

        return isToday;
    }
}
