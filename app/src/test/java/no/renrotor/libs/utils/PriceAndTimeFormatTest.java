/*
 * Calls the app's currency, unit, duration, weekday and relative-time helpers directly and
 * compares their strings with what the screens display, in Norwegian and English. The last test
 * clears any stored building zone in Hawk. It then checks DateTimeUtils.isCurrentTimeInRange with
 * stamps formatted in the device's default zone.
 */
package no.renrotor.libs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.orhanobut.hawk.Hawk;

import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** Prices, durations and times as the booking, kiosk, menu, comment and door key screens show them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PriceAndTimeFormatTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void pricesFollowTheAppLanguage() {
        char group = DecimalFormatSymbols.getInstance(Locale.FRANCE).getGroupingSeparator();
        // a meeting room's hourly price
        assertEquals("400 kr/time", CurrencyUtils.getLocalizedPriceWithUnit("nb", 400.0, false)
                + PriceUtils.getLocalizedPerUnit("nb", "hour"));
        // English puts the NOK code before the amount and joins the unit with a slash, where
        // Norwegian writes kr after the amount followed by a space and the unit.
        assertEquals("NOK 400/hour", CurrencyUtils.getLocalizedPriceWithUnit("en", 400.0, false)
                + PriceUtils.getLocalizedPerUnit("en", "hour"));
        // a kiosk item sold per piece, and one without a unit
        assertEquals("1" + group + "234,50 kr/stk", CurrencyUtils.getLocalizedPriceWithUnit("nb", 1234.5, false)
                + PriceUtils.getLocalizedPerUnit("nb", "item"));
        // With false, a whole 400.0 prints with no decimals while 1234.5 still prints ,50; with
        // true, even 12.0 prints as 12,00, and a null unit adds nothing.
        assertEquals("NOK 12,00", CurrencyUtils.getLocalizedPriceWithUnit("en", 12.0, true)
                + PriceUtils.getLocalizedPerUnit("en", null));
        // The bare number keeps the same decimal comma and two decimals.
        assertEquals("2,50", CurrencyUtils.getLocalizedPriceWithoutUnit(2.5, true));
    }

    @Test
    public void timesReadAsDurationsDaysAndAges() {
        // 135 minutes reads as 2 hours and 15 minutes.
        assertEquals("2h 15m", DateTimeUtils.getTimeInHourMinute(context, 135));
        assertEquals("Monday", DateTimeUtils.getDayOfWeekNameFromIndex(context, DayOfWeek.MONDAY.getIndex(), 1));
        // In these two checks, the last argument 1 gives the full weekday name and 6 the short
        // one.
        assertEquals("Sun", DateTimeUtils.getDayOfWeekNameFromIndex(context, DayOfWeek.SUNDAY.getIndex(), 6));

        long now = System.currentTimeMillis();
        // Each age is taken back from the current time: 20 s reads as just now, 5 min as minutes,
        // 61 min as one hour, 30 h as yesterday and 80 h as three days.
        assertEquals("just now", TimeAgo.getTimeAgo(now - TimeUnit.SECONDS.toMillis(20), context));
        assertEquals("5 minutes ago", TimeAgo.getTimeAgo(now - TimeUnit.MINUTES.toMillis(5), context));
        assertEquals("1 hour ago", TimeAgo.getTimeAgo(now - TimeUnit.MINUTES.toMillis(61), context));
        assertEquals("yesterday", TimeAgo.getTimeAgo(now - TimeUnit.HOURS.toMillis(30), context));
        assertEquals("3 days ago", TimeAgo.getTimeAgo(now - TimeUnit.HOURS.toMillis(80), context));
        // an unparsable server date
        assertEquals("", TimeAgo.getTimeAgo(DateTimeUtils.parse("yesterday"), context));
    }

    /** The home screen's door key button: a key's window, before the building's detail (its zone) has arrived. */
    @Test
    public void keyWindowsReadInTheDeviceZoneUntilTheBuildingZoneIsKnown() {
        // Hawk must be initialised before delete can run; removing building_timezone leaves the
        // helper with no building zone to use.
        Hawk.init(context).build();
        Hawk.delete("building_timezone");
        // Stamps are formatted in the default zone, so they line up with the current time only if
        // the helper also reads them in that zone.
        SimpleDateFormat stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        long now = System.currentTimeMillis();
        String hourAgo = stamp.format(new Date(now - TimeUnit.HOURS.toMillis(1)));
        // An hour ago to an hour ahead contains now; two hours ago to one hour ago does not, so a
        // window that has already ended is rejected.
        assertTrue(DateTimeUtils.isCurrentTimeInRange("yyyy-MM-dd HH:mm:ss", hourAgo, stamp.format(new Date(now + TimeUnit.HOURS.toMillis(1)))));
        assertFalse(DateTimeUtils.isCurrentTimeInRange("yyyy-MM-dd HH:mm:ss", stamp.format(new Date(now - TimeUnit.HOURS.toMillis(2))), hourAgo));
    }
}
