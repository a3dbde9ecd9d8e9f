/*
 * Converts between date strings and GMT or UTC times. parseDate normalizes a string's time-zone
 * suffix and then tries a fixed list of SimpleDateFormat patterns in order, and parseToMillis
 * wraps it. The format methods build HTTP-style strings from seconds, or timestamps from the
 * current clock. The pattern array and the cachedDate and httpDateFormat fields are static and
 * shared by all callers.
 */
package com.quadarix.mapssdk;

import android.os.Build;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date util-object used to format dates according to UTC and format standards. Mainly to be used when dealing with HTTP-dates.
 * @hide
 */
final class DateUtils2 {



    static final String     TAG                         = "n";
    /**
     * formatHttpDate reuses this one Date and resets its time on each call.
     */
    static           Date   cachedDate;
    static           SimpleDateFormat httpDateFormat;
    private final static int              FORMAT_COUNT   = 2;

    /*
     * Formats for ISO-8601 time (and 1123, based on GMT).
     * Set the timezone as GMT manually if not already set by format (for overriding).
     */
    private static SimpleDateFormat[] dateFormats = new SimpleDateFormat[] {
            new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US),
            new SimpleDateFormat("EEE, dd MMM yyyy HH:mm zzzz", Locale.US),
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US),
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSzzzz", Locale.US),
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sszzzz", Locale.US),
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss z", Locale.US),
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", Locale.US),
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US),
            new SimpleDateFormat("yyyy-MM-dd'T'HHmmss.SSSz", Locale.US),
            new SimpleDateFormat("yyyy-MM-dd", Locale.US)
    };


    static {
        // Patterns with no zone field, such as yyyy-MM-dd, read their fields as GMT because of
        // this loop.
        final TimeZone gmt = TimeZone.getTimeZone("GMT");
        for (int i = 0; i < dateFormats.length; i++) {
            dateFormats[i].setTimeZone(gmt);
        }
    }

    /**
     * Parses ISO 8601-like time
     */
    private static Date parseDate(String time) {
        if (time == null)
            return null;

        // Trim excess whitespace
        time = time.trim();

        // Replace Z with GMT
        if (time.endsWith("Z")) {
            // For example 12:30:00Z ends as 12:30:00GMT, which the z patterns accept.
            time = time.substring(0, time.length() - 1) + "GMT";
        }

        // Pad a one-digit hour offset, e.g. +1:00 becomes +01:00.
        if (time.length() > 10) {

            // The last five characters are examined: for a string ending "+1:00" they are "+1:00",
            // with the sign at index 0 and the colon at 2; ixMATZColon points at the sign and
            // ixPATZColon one past it.
            int ixPATZColon = time.length() - 4;
            int ixMATZColon = time.length() - 5;
            String offH     = time.substring(ixMATZColon);
            int pP = offH.indexOf("+");
            int mP = offH.indexOf("-");
            int cP = offH.indexOf(":");

            if ((pP == 0 || mP == 0) && cP == 2) {
                String h2 = time.substring(ixMATZColon, ixPATZColon);
                // Rebuilds the tail as the sign, then "0", then the rest, so "+1:00" becomes
                // "+01:00".
                time = time.substring(0, ixMATZColon) + h2 + "0" + time.substring(ixPATZColon);
            }

            // Turn a +/-HH:MM offset into +/-HHMM:
            String offset = time.substring(time.length() - 6);

            // For "+01:00" the sign is at 0 and the colon at 3 of the last six characters, so the
            // colon is removed to give "+0100", which the Z pattern parses.
            if ((offset.indexOf("-") == 0 || offset.indexOf("+") == 0) && offset.indexOf(":") == 3) {
                // An offset following GMT is left unchanged.
                String pre = time.substring(time.length() - 9, time.length() - 6);

                // Three characters GMT before the offset, as in "GMT+01:00", keep the string
                // unchanged because the z pattern reads that form.
                if ("GMT".equals(pre)) {
                        dbglog.Log( TAG, "General time zone with offset, no change" );
                } else {
                    offset = offset.substring(0, 3) + offset.substring(4);
                    time = time.substring(0, time.length() - 6) + offset;
                }
            }
        }


        // Try to parse using all formats
        int ixLen = dateFormats.length;
        Date date = null;

        // The first pattern that parses wins, and SimpleDateFormat.parse may accept just a leading
        // part of the text, so the order of the array decides which pattern is used.
        for (int i = 0; i < ixLen; i++) {
            try {
                date = dateFormats[i].parse(time);
                break;

            } catch (final ParseException | NumberFormatException | ArrayIndexOutOfBoundsException ignored) {

            }
        }
        // Null when no pattern accepted the string.
        return date;
    }



    /**
     * time is in seconds and is multiplied by 1000 for Date, e.g. 1500 becomes 1500000 ms.
     */
    static String formatHttpDate(long time) {
        Date cacheHitDate = cachedDate;
        if (cacheHitDate == null) {
            cacheHitDate = cachedDate = new Date(time * 1000);
        }else
        {
            cacheHitDate.setTime(time*1000);
        }

        httpDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss", Locale.US);
        httpDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return httpDateFormat.format(cacheHitDate.getTime()) + " GMT";
    }

    static long parseToMillis(String dateFormat){
        Date date = parseDate(dateFormat);
        // A string that no pattern accepts yields 0, the same value as the epoch itself.
        return date != null ? date.getTime() : 0;
    }



    /**
    * Returns a timestamp for the current time in GMT.
    */
    static String currentHttpTimestamp() {
        final long millis = System.currentTimeMillis();
        final Date now = new Date(millis);
        // Uses the compact HHmmss.SSS pattern that also appears in dateFormats, with the zone
        // fixed to GMT.
        SimpleDateFormat httpDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HHmmss.SSSz", Locale.US);
        httpDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return httpDateFormat.format(now.getTime()) + " GMT";
    }


    /*
    * Returns the current time in ISO8601
     */
    static String currentIsoTimestamp() {
        final long millis = System.currentTimeMillis();
        final Date now = new Date(millis);
        // Below API 24 the Z pattern prints offsets like +0000; from API 24 XXX is used, which
        // prints Z for UTC.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) { // the XXX pattern needs API 24
            httpDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.UK);

        }else
        {
            httpDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.UK);

        }

        httpDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return httpDateFormat.format(now.getTime());
    }

}
