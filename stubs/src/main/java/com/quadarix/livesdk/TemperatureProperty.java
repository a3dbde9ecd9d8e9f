// Stands in for the live-data SDK (com.quadarix.livesdk) and its live-data server connection: a temperature reading.
package com.quadarix.livesdk;

import java.util.Locale;

public final class TemperatureProperty {
    private final double celsius;

    TemperatureProperty(double celsius) { this.celsius = celsius; }

    public double getTemperatureInCelsius() { return celsius; }

    public String getLocalizedString() {
        boolean fahrenheit = "US".equals(Locale.getDefault().getCountry());
        return fahrenheit ? Math.round(celsius * 9 / 5 + 32) + "°F" : Math.round(celsius) + "°C";
    }
}
