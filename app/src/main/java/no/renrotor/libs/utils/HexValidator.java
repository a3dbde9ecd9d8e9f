package no.renrotor.libs.utils;

import java.util.regex.Pattern;

/**
 * Accepts the colour strings Color.parseColor takes in hex form: #RRGGBB and #AARRGGBB.
 */
public class HexValidator {

    private static final Pattern HEX_COLOR = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$");

    public boolean validate(String hex) {
        return hex != null && HEX_COLOR.matcher(hex).matches();
    }
}
