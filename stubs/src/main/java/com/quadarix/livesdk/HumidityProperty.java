// Stands in for the live-data SDK (com.quadarix.livesdk) and its live-data server connection: a humidity reading.
package com.quadarix.livesdk;

public final class HumidityProperty {
    private final double relativeHumidity;

    HumidityProperty(double relativeHumidity) { this.relativeHumidity = relativeHumidity; }

    public double getRelativeHumidity() { return relativeHumidity; }

    public String getRelativeHumidtyString() { return Math.round(relativeHumidity) + "%"; }
}
