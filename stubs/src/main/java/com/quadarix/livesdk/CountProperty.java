// Stands in for the live-data SDK (com.quadarix.livesdk) and its live-data server connection: a count reading.
package com.quadarix.livesdk;

public final class CountProperty {
    private final int count;

    CountProperty(int count) { this.count = count; }

    public int getCount() { return count; }
}
