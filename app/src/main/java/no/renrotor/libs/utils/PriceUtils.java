package no.renrotor.libs.utils;

import android.text.TextUtils;

import no.renrotor.data.constants.Unit;
import no.renrotor.data.remote.model.response.Language;

public class PriceUtils {

    /**
     * The "/unit" suffix shown after a price, in the app language: "/hour" in English and
     * "/time" in Norwegian for "hour". A unit not listed in Unit is shown as given; no unit gives
     * "".
     */
    public static String getLocalizedPerUnit(String locale, String unit) {
        if (TextUtils.isEmpty(unit)) {
            return "";
        }
        for (Unit value : Unit.values()) {
            if (value.getEnValue().equalsIgnoreCase(unit)) {
                return "/" + (Language.ENGLISH.getValue().equals(locale) ? value.getEnValue() : value.getNoValue());
            }
        }
        return "/" + unit;
    }
}
