// Stands in for the live-data SDK (com.quadarix.livesdk): LiveUpdate
package com.quadarix.livesdk;

public class LiveUpdate {
}
