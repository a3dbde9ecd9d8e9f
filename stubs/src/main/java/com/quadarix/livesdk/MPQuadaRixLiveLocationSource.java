// Stands in for the live-data SDK (com.quadarix.livesdk): MPQuadaRixLiveLocationSource
package com.quadarix.livesdk;

public class MPQuadaRixLiveLocationSource {
}
