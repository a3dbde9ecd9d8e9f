// Stands in for the live-data SDK (com.quadarix.livesdk): CountProperty
package com.quadarix.livesdk;

public class CountProperty {
}
