/*
 * Formats a Double price as a Norwegian-style string, with the language taken from
 * LocaleManager.getLanguage, from the device or from the caller. Every overload and both
 * extensions end in convertToLocalizedPriceWithLocale. That function picks one of two
 * DecimalFormat builders by showTrailingZeros, then adds the currency. English gets a leading
 * "NOK"; any other language gets a trailing "kr". Both builders use French-locale symbols, so the
 * decimal mark is a comma and groups are split by a space-like separator. Both round half-up to
 * two fraction digits.
 */
package no.renrotor.libs.utils

import android.content.Context
import android.content.res.Resources

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale

import no.renrotor.data.remote.model.response.Language

private const val FRACTION_DIGITS: Int = 2
private val ROUNDING_MODE = RoundingMode.HALF_UP

fun convertToLocalizedPrice(
    context: Context,
    price: Double,
    showTrailingZeros: Boolean = false,
    showCurrency: Boolean = true
): String {
    val locale = LocaleManager.getLanguage(context)

    return convertToLocalizedPriceWithLocale(locale, price, showTrailingZeros, showCurrency)
}

fun convertToLocalizedPrice(
    price: Double,
    showTrailingZeros: Boolean = false,
    showCurrency: Boolean = true
): String {
    val locale = getDeviceLanguage()

    return convertToLocalizedPriceWithLocale(locale, price, showTrailingZeros, showCurrency)
}

fun convertToLocalizedPrice(
    locale: String,
    price: Double,
    showTrailingZeros: Boolean = false,
    showCurrency: Boolean = true
): String {
    return convertToLocalizedPriceWithLocale(locale, price, showTrailingZeros, showCurrency)
}

/**
 * The same conversions as the functions above, called on the context or on the price.
 */
@JvmName("convertToLocalizedPriceOfContext")
fun Context.convertToLocalizedPrice(
    price: Double,
    showTrailingZeros: Boolean = false,
    showCurrency: Boolean = true
): String = convertToLocalizedPrice(this, price, showTrailingZeros, showCurrency)

/**
 * Goes through the device-language overload, so the app's own language setting is ignored here.
 */
@JvmName("convertToLocalizedPriceOfPrice")
fun Double.convertToLocalizedPrice(
    showTrailingZeros: Boolean = false,
    showCurrency: Boolean = true
): String = convertToLocalizedPrice(this, showTrailingZeros, showCurrency)

fun convertToLocalizedPriceWithLocale(
    locale: String,
    price: Double,
    showTrailingZeros: Boolean = false,
    showCurrency: Boolean = true
): String {
    val priceFormat = if (showTrailingZeros)
        getPriceWithTrailingZeros(price)
    else
        getPriceWithoutTrailingZeros(price)

    if (!showCurrency) return priceFormat

    // The language must equal Language.ENGLISH.value exactly; anything else, unknown codes
    // included, gets the suffix. For example, 12.5 with trailing zeros gives "NOK 12,50" in
    // English and "12,50 kr" otherwise.
    return if (locale == Language.ENGLISH.value)
        String.format("%s %s", "NOK", priceFormat)
    else
        "${priceFormat} kr"
}

fun getPriceWithoutTrailingZeros(price: Double): String {
    // Zero returns early as a bare "0" and skips the formatter.
    if (price == 0.0)
        return "0"

    val formatter = (DecimalFormat.getInstance(Locale.FRANCE) as DecimalFormat).apply {
        roundingMode = RoundingMode.HALF_UP
        maximumFractionDigits = FRACTION_DIGITS
        minimumFractionDigits = FRACTION_DIGITS

        // The pattern resets the fraction digits to a minimum of 0 and a maximum of 2, replacing
        // the values set above.
        applyPattern("#,###.##")

        roundingMode = ROUNDING_MODE
    }

    // Whole numbers keep no decimals and any fraction gets two: 5.0 gives "5", 5.5 gives "5,50",
    // 5.123 gives "5,12". A fraction that rounds to zero, such as 5.001, still gives "5,00".
    val decimals = price % 1
    if (decimals != 0.0)
        formatter.minimumFractionDigits = FRACTION_DIGITS

    formatter.maximumFractionDigits = FRACTION_DIGITS

    return formatter.format(price)
}

fun getPriceWithTrailingZeros(price: Double): String {
    val formatter = (DecimalFormat.getInstance(Locale.FRANCE) as DecimalFormat).apply {
        roundingMode = RoundingMode.HALF_UP
        maximumFractionDigits = FRACTION_DIGITS
        minimumFractionDigits = FRACTION_DIGITS

        // This pattern itself fixes two decimals and at least one integer digit, so 0.0 gives
        // "0,00" and 1234.5 gives "1 234,50".
        applyPattern("#,##0.00")

        roundingMode = ROUNDING_MODE
    }

    val decimals = price % 1
    if (decimals > 0)
        formatter.minimumFractionDigits = FRACTION_DIGITS

    formatter.maximumFractionDigits = FRACTION_DIGITS

    return formatter.format(price)
}

/**
 * Returns the system configuration's lowercase ISO language code, not the app's chosen language.
 */
fun getDeviceLanguage(): String {
    return Resources.getSystem().configuration.locale.language
}

/**
 * Uses the default locale's symbols with up to two optional decimals, so 3.0 gives "3" and 2.50
 * gives "2.5" in an English locale. It falls back to toString if the instance is not a
 * DecimalFormat.
 */
fun Double.removeTrailingZeros(): String {
    val formatter = DecimalFormat.getInstance() as? DecimalFormat
    formatter?.applyPattern("0.##")

    return formatter?.format(this) ?: this.toString()
}
