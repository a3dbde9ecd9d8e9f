// Stands in for the live-data SDK (com.quadarix.livesdk): HumidityProperty
package com.quadarix.livesdk;

public class HumidityProperty {
}
