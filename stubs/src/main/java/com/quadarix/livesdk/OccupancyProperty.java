// Stands in for the live-data SDK (com.quadarix.livesdk) and its live-data server connection: an occupancy reading (-1 when unknown).
package com.quadarix.livesdk;

public final class OccupancyProperty {
    private final int nrOfPeople;

    OccupancyProperty(int nrOfPeople) { this.nrOfPeople = nrOfPeople; }

    public int getNrOfPeople() { return nrOfPeople; }
}
