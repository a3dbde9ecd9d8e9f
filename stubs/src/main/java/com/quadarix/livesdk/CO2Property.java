// Stands in for the live-data SDK (com.quadarix.livesdk): CO2Property
package com.quadarix.livesdk;

public class CO2Property {
}
