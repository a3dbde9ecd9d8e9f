/*
 * Fallback money and locale values: VAT defaults to zero, while delivery charges use a fixed 25
 * percent VAT.
 */
package no.renrotor.data.constants;

public class Defaults {
    public static final Double VAT = 0.0;
    public static final String CURRENCY = "kr";
    public static final String CURRENCY_EN = "NOK";
    public static final String COUNTRY_CODE = "no";
    public static final double DELIVERY_CHARGE_VAT_PERCENTAGE = 25.0;
}
