package no.renrotor.libs.utils;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

import no.renrotor.data.remote.model.response.Language;

/**
 * Provides helper methods for converting and rounding price values.
 */
public class CurrencyUtils {

    private static final RoundingMode ROUNDING_MODE = RoundingMode.HALF_UP;
    private static final int FRACTION_DIGITS = 2;

    /**
     * Formats double to a localized price with added units.
     *
     * @param value - price value to be formatted
     * @return formatted price
     */
    public static String getLocalizedPriceWithUnit(double value, boolean showDecimalsIfNotZero) {
        return CurrencyUtilsFormatKt.convertToLocalizedPrice(value, showDecimalsIfNotZero, true);
    }

    /**
     * Formats double to a localized price with the given currency unit.
     *
     * @param value - price value to be formatted
     * @return formatted price
     */
    public static String getLocalizedPriceWithUnit(String currency, double value, boolean showDecimalsIfNotZero) {
        return CurrencyUtilsFormatKt.convertToLocalizedPrice(currency, value, showDecimalsIfNotZero, true);
    }

    /**
     * Get formatted double based on locale and with added units.
     *
     * @param context               current app
     * @param value                 - price value to be formatted
     * @param showDecimalsIfNotZero - should decimals be visible if both are zeros - "5,00" or "5"
     * @return formatted price
     */
    public static String getLocalizedPriceWithUnit(Context context, double value, boolean showDecimalsIfNotZero) {
        return CurrencyUtilsFormatKt.convertToLocalizedPrice(context, value, showDecimalsIfNotZero, true);
    }

    /**
     * Get formatted double with two decimals and with a unit based on the app language.
     *
     * @param context               current app
     * @param value                 - price value to be formatted
     * @return formatted price
     */
    public static String getPriceWithUnitLocale(Context context, double value, boolean showDecimalsIfNotZero) {
        // English puts the currency code before the amount ("NOK 2,50"). Any other language puts
        // the unit after it ("2,50 kr").
        if (LocaleManager.getLanguage(context).equals(Language.ENGLISH.getValue())) {
            return String.format("%s %s", "NOK", getLocalizedPriceWithoutUnit(value, showDecimalsIfNotZero));
        }

        return String.format("%s %s", getLocalizedPriceWithoutUnit(value, showDecimalsIfNotZero), "kr");
    }

    /**
     * Formats double to a price without added units, always with two decimals.
     * E.g. 2.5 -> 2,50
     *
     * @param value - price value to be formatted
     * @return formatted price
     */
    public static String getLocalizedPriceWithoutUnit(double value, boolean showDecimalsIfNotZero) {
        if (showDecimalsIfNotZero) {
            CurrencyUtilsFormatKt.getPriceWithTrailingZeros(value);
        } else {
            CurrencyUtilsFormatKt.getPriceWithoutTrailingZeros(value);
        }

        // German formatting is used whatever the device locale, with a comma decimal separator and
        // dot grouping, e.g. 1234.5 -> "1.234,50".
        NumberFormat nf = NumberFormat.getInstance(Locale.GERMANY);
        nf.setRoundingMode(ROUNDING_MODE);
        // Minimum and maximum fraction digits are both 2, so the output always has exactly two
        // decimals, rounded half-up.
        nf.setMaximumFractionDigits(FRACTION_DIGITS);
        nf.setMinimumFractionDigits(FRACTION_DIGITS);

        return nf.format(value);
    }

    public static String getVatFromDouble(double vatValue) {
        // Whole percentages print without decimals (25.0 -> "25"). Others use the two-decimal
        // German format (12.5 -> "12,50").
        int intVatValue = (int) vatValue;

        return vatValue == intVatValue ? String.valueOf(intVatValue)
                : getLocalizedPriceWithoutUnit(vatValue, true);
    }

    /**
     * Gets vat value for provided value in percentages.
     *
     * @param basePrice - base price
     * @param vatValue  - vat value
     * @return vat from base price
     */
    public static double getVatForPrice(double basePrice, double vatValue) {
        // Percentage of the base price before rounding, e.g. base 200 at 25 -> 50.0.
        return roundOffVat((basePrice * vatValue) / 100);
    }

    /**
     * Rounds off value to 2 digits after delimiter using half-up rounding.
     *
     * @param value - Value to be rounded off
     * @return value rounded off to 2 digits after delimiter
     */
    public static double roundOffVat(double value) {
        // Going through String.valueOf uses the shortest decimal form of the double, so 2.675,
        // which is stored slightly below that, rounds to 2.68.
        BigDecimal bd = new BigDecimal(String.valueOf(value));
        bd = bd.setScale(FRACTION_DIGITS, ROUNDING_MODE);

        return bd.doubleValue();
    }

    public static double roundOffPrice(double value) {
        // Going through String.valueOf uses the shortest decimal form of the double, so 2.675
        // rounds to 2.68 here, as in roundOffVat.
        BigDecimal bd = new BigDecimal(String.valueOf(value));
        bd = bd.setScale(FRACTION_DIGITS, ROUNDING_MODE);

        return bd.doubleValue();
    }


}
