// Stands in for the live-data SDK (com.quadarix.livesdk) and its live-data server connection: a CO2 reading.
package com.quadarix.livesdk;

public final class CO2Property {
    private final double ppm;

    CO2Property(double ppm) { this.ppm = ppm; }

    public double getPPM() { return ppm; }

    public String getPPMStringAsWholeNumber() { return Math.round(ppm) + " ppm"; }
}
