// Stands in for the live-data SDK (com.quadarix.livesdk): ActiveLiveDataModel
package com.quadarix.livesdk;

public class ActiveLiveDataModel {
}
