// Stands in for the live-data SDK (com.quadarix.livesdk): LiveDataManager
package com.quadarix.livesdk;

public class LiveDataManager {
}
