// Stands in for the live-data SDK (com.quadarix.livesdk): TemperatureProperty
package com.quadarix.livesdk;

public class TemperatureProperty {
}
