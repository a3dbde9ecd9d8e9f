// Stands in for the live-data SDK (com.quadarix.livesdk): LiveTopicCriteria
package com.quadarix.livesdk;

public class LiveTopicCriteria {
}
