// Stands in for the live-data SDK (com.quadarix.livesdk): OccupancyProperty
package com.quadarix.livesdk;

public class OccupancyProperty {
}
