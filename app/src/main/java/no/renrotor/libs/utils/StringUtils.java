/*
 * Stateless text helpers: null-safe emptiness checks, splitting and trimming strings, turning HTML
 * into spannable text with clickable links, building and merging half-hour time slots of Hour
 * objects, and styling item names with allergen labels. The time helpers work on "HH:mm:ss"
 * strings through DateTimeUtils. getFormattedTimeSlot joins back-to-back slots into ranges, while
 * the two half-hour helpers split a span into 30-minute Hour pieces. Apart from the application
 * context used for one colour resource, each call depends only on its arguments.
 */
package no.renrotor.libs.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.util.Patterns;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import no.renrotor.App;
import no.renrotor.R;
import no.renrotor.data.remote.model.response.Hour;
import no.renrotor.data.remote.model.response.OpeningHour;
import no.renrotor.ui.base.interfaces.OnLinkClickListener;

public class StringUtils {

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    /**
     * Returns true only when every argument is non-null and non-empty. With no arguments the loop
     * never runs, so the result is true.
     */
    public static boolean isNotEmpty(String... strings) {
        for (String str : strings) {
            if (TextUtils.isEmpty(str))
                return false;
        }
        return true;
    }

    /**
     * String.format prints a null part as "null", so a missing first or last name shows up as that
     * word in the text.
     */
    public static String getFullName(String firstName, String lastName) {
        return String.format("%s %s", firstName, lastName);
    }

    /**
     * split keeps any spaces around items and drops trailing empty items: "a, b,," becomes ["a", "
     * b"]. The result is a new ArrayList that the caller may modify.
     */
    public static List<String> getListFromCommaSeparatedText(String text) {
        return isEmpty(text) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(text.split(",")));
    }

    /**
     * The input needs at least one character, or substring throws. Example: "hELLO" becomes
     * "Hello".
     */
    public static String capitalizeFirstLetter(String original){
        return original.substring(0, 1).toUpperCase() + original.substring(1).toLowerCase();
    }


    /**
     * On API 24 and above this uses the flagged overload in compact mode; older releases only have
     * the overload without flags.
     */
    public static Spanned fromHtmlWithImage(@NonNull String text,
                                            @Nullable Html.ImageGetter imageGetter) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(text,
                Html.FROM_HTML_MODE_COMPACT, imageGetter, null) : Html
                .fromHtml(text, imageGetter, null);
    }

    /**
     * Newlines become <br> before parsing because the HTML parser would otherwise collapse them
     * into spaces. With an image getter the text is parsed in compact mode; without one, in legacy
     * mode. Bare URLs, phone numbers and emails are then linkified while the HTML anchors are
     * kept. Finally, each URL span is swapped for a ClickableUrlSpan that reports to the listener,
     * or is left in place when there is no listener.
     */
    public static Spannable linkifyHtml(@Nullable String text,
                                        @Nullable Html.ImageGetter imageGetter,
                                        @Nullable OnLinkClickListener linkListener) {

        String html = text == null ? "" : text;
        html = html.replace("\n", "<br>");

        Spanned richText = imageGetter != null
                ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT, imageGetter, null)
                : Html.fromHtml(html, imageGetter, null)
                : Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(html);

        SpannableString spanText = new SpannableString(richText);
        // Linkify drops existing URL spans, so the HTML anchors are kept and put back afterwards.
        URLSpan[] htmlSpans = spanText.getSpans(0, spanText.length(), URLSpan.class);
        // Positions are read now because a span removed from the text no longer reports its start
        // and end.
        int[][] htmlRanges = new int[htmlSpans.length][];
        for (int i = 0; i < htmlSpans.length; i++) {
            htmlRanges[i] = new int[]{spanText.getSpanStart(htmlSpans[i]), spanText.getSpanEnd(htmlSpans[i])};
        }
        Linkify.addLinks(spanText, Linkify.ALL);
        for (int i = 0; i < htmlSpans.length; i++) {
            spanText.setSpan(htmlSpans[i], htmlRanges[i][0], htmlRanges[i][1], 0);
        }

        // This loop covers both the restored anchors and the links Linkify added. Each span is
        // removed first so that its replacement, or the same span, is set over exactly the
        // original range.
        for (URLSpan urlSpan : spanText.getSpans(0, spanText.length(), URLSpan.class)) {
            int end = spanText.getSpanEnd(urlSpan);
            int start = spanText.getSpanStart(urlSpan);
            String url = urlSpan.getURL();

            spanText.removeSpan(urlSpan);

            if (linkListener != null) {
                spanText.setSpan(new ClickableUrlSpan(url, clickedUrl -> {
                    linkListener.onLinkClicked(clickedUrl);
                    return null;
                }), start, end, 0);
            } else {
                // System default.
                spanText.setSpan(urlSpan, start, end, 0);
            }
        }
        // Trim a trailing double newline
        if (spanText.length() >= 2 && spanText.toString().substring(spanText.length() - 2).equals("\n\n")) {
            // subSequence of a SpannableString gives another SpannableString, so the cast holds
            // and the spans inside the kept range remain.
            return (Spannable) spanText.subSequence(0, spanText.length() - 2);
        }
        return spanText;
    }

    /**
     * A null input is returned as null, and an input shorter than the count is returned unchanged.
     * Example: "12345" with 2 gives "123"; an input whose length equals the count gives "".
     */
    public static String safeRemoveLast(String input, int trailingNoOfCharacters) {
        return input != null && input.length() >= trailingNoOfCharacters ?
                input.substring(0, input.length() - trailingNoOfCharacters) : input;
    }

    /* converts  [{ start_time = "09:30", end_time = "10:10" }, { start_time = "10:10", end_time = "10:30" }]  to  09:30-10:30  */
    public static String getFormattedTimeSlot(List<Hour> hourList) {

        List<Hour> timeSlot = new ArrayList<>();

        // This sorts the caller's list in place. Comparing the strings orders them by time only
        // because the times are zero-padded "HH:mm:ss".
        Collections.sort(hourList, (o1, o2) -> o1.getStartTime().compareTo(o2.getStartTime()));

        for (int i = 0; i < hourList.size(); i++) {
            String startTime = hourList.get(i).getStartTime();
            String endTime = hourList.get(i).endTime;

            // The range keeps growing while the next slot starts exactly where it ends. i moves to
            // the last slot taken in, so the outer i++ carries on after it, and a gap ends the
            // chain. Example: 09:30-10:00, 10:00-10:30, 11:00-11:30 gives "09:30-10:30,
            // 11:00-11:30".
            for (int j = i + 1; j < hourList.size(); j++) {
                if (endTime.equalsIgnoreCase(hourList.get(j).getStartTime())) {
                    endTime = hourList.get(j).endTime;
                    i = j;  //pushing current location to the index where end time is removed for future use
                } else {
                    break;
                }
            }

            timeSlot.add(new Hour(startTime, endTime));
        }

        List<String> timeList = new ArrayList<>();
        for (Hour data : timeSlot) {
            //converting time from 09:30:00 to 09:30
            timeList.add(DateTimeUtils.formatStringDateTime(data.getStartTime(), "HH:mm:ss", "HH:mm")
                    + "-" + DateTimeUtils.formatStringDateTime(data.endTime, "HH:mm:ss", "HH:mm"));
        }

        // An empty input list gives an empty string.
        return TextUtils.join(", ", timeList);
    }

    /**
     * do-while yields at least one slot even when closing is not after opening. The loop goes on
     * while the new start is not past closing, so the last slot can end after closing. Example:
     * 09:00:00 to 10:00:00 gives 09:00-09:30, 09:30-10:00 and 10:00-10:30, because after the
     * second slot the start is 10:00, which is still <= 10:00.
     */
    public static List<Hour> getHourListFromOpeningClosingTime(OpeningHour openingHour) {

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        startDate.setTime(DateTimeUtils.getDateFromString(openingHour.getOpeningTime(), "HH:mm:ss"));
        endDate.setTime(DateTimeUtils.getDateFromString(openingHour.getClosingTime(), "HH:mm:ss"));

        List<Hour> hours = new ArrayList<>();
        do {
            String startTime = DateTimeUtils.formatDateToStringWithoutTimezone(startDate.getTime(), "HH:mm:ss");
            startDate.add(Calendar.MINUTE, 30);
            String endTime = DateTimeUtils.formatDateToStringWithoutTimezone(startDate.getTime(), "HH:mm:ss");
            hours.add(new Hour(startTime, endTime));
        } while (startDate.compareTo(endDate) <= 0);
        return hours;
    }

    /**
     * Unlike the opening-hours version, the loop stops once the start reaches the end (strict <).
     * Example: 09:00:00 to 10:00:00 gives only 09:00-09:30 and 09:30-10:00. An end before the
     * start still yields one slot.
     */
    public static List<Hour> getHalfHourListFromStartEndTime(Hour hour) {

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        startDate.setTime(DateTimeUtils.getDateFromString(hour.getStartTime(), "HH:mm:ss"));
        endDate.setTime(DateTimeUtils.getDateFromString(hour.endTime, "HH:mm:ss"));

        List<Hour> hours = new ArrayList<>();
        do {
            String startTime = DateTimeUtils.formatDateToString(startDate.getTime(), "HH:mm:ss");
            startDate.add(Calendar.MINUTE, 30);
            String endTime = DateTimeUtils.formatDateToString(startDate.getTime(), "HH:mm:ss");
            hours.add(new Hour(startTime, endTime));
        } while (startDate.compareTo(endDate) < 0);

        return hours;
    }

    /**
     * The label is the allergen text padded with five spaces before and four after. Styling starts
     * at itemName.length() + 2, so two padding spaces stay plain and the coloured box covers the
     * other three, the number and the trailing spaces. Example: "Soup" with "1,7" gives a
     * 16-character string styled from index 6 to 16.
     */
    public static SpannableString setAllergenSpannable(String itemName, String allergenNo) {
        if (allergenNo == null || allergenNo.trim().isEmpty()) {
            return new SpannableString(itemName);
        } else {
            SpannableString spannableStr = new SpannableString(itemName.concat("     " + allergenNo + "    "));
            ForegroundColorSpan fcsRed = new ForegroundColorSpan(Color.WHITE);
            BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(App.getAppContext().getResources().getColor(R.color.bg_allergen_label));
            spannableStr.setSpan(backgroundColorSpan, itemName.length() + 2, spannableStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStr.setSpan(fcsRed, itemName.length() + 2, spannableStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableStr;
        }
    }

    /**
     * Only the text after the separating space, the allergen numbers, gets the colour and 80%
     * size. The name keeps its own look. A null name gives an empty string.
     */
    public static CharSequence formatStringWithCustomStyle(String name, String allergenNumbers, @ColorInt int color, boolean isItemSold) {
        if (name != null) {
            SpannableString spannableStr = new SpannableString(name.concat(" " + allergenNumbers));
            ForegroundColorSpan fcsRed = new ForegroundColorSpan(color);
            spannableStr.setSpan(fcsRed, name.length() + 1, spannableStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStr.setSpan(new RelativeSizeSpan(0.8f), name.length() + 1, spannableStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStr.setSpan(new StyleSpan(!isItemSold ? Typeface.NORMAL : Typeface.NORMAL),
                    name.length() + 1, spannableStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableStr;
        } else {
            return new SpannableString("");
        }
    }

    /**
     * Integer.MIN_VALUE is the sentinel for null or unparsable input. Example: "12a" logs an error
     * and returns Integer.MIN_VALUE.
     */
    public static int parseIntFromString(String number) {
        int intValue = Integer.MIN_VALUE;

        try {
            if (number != null) intValue = Integer.parseInt(number);
        } catch (NumberFormatException e) {
            Log.e("QRParse", "Error while parsing ID");
        }

        return intValue;
    }

    /**
     * Returns true for a whole string that matches the platform email pattern, or for any string
     * beginning with "mailto:", whatever follows it.
     */
    public static boolean isEmailAddress(String message) {
        return Patterns.EMAIL_ADDRESS.matcher(message).matches() ||
                message.startsWith("mailto:");
    }
}
