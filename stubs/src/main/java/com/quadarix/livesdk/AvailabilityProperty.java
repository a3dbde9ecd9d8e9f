// Stands in for the live-data SDK (com.quadarix.livesdk) and its live-data server connection: an availability reading.
package com.quadarix.livesdk;

public final class AvailabilityProperty {
    private final boolean available;

    AvailabilityProperty(boolean available) { this.available = available; }

    public boolean isAvailable() { return available; }
}
