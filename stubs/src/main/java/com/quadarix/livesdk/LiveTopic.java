// Stands in for the live-data SDK (com.quadarix.livesdk): LiveTopic
package com.quadarix.livesdk;

public class LiveTopic {
}
