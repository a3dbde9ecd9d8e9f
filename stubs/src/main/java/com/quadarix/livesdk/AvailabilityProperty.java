// Stands in for the live-data SDK (com.quadarix.livesdk): AvailabilityProperty
package com.quadarix.livesdk;

public class AvailabilityProperty {
}
