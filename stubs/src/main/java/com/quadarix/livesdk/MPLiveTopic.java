// Stands in for the live-data SDK (com.quadarix.livesdk): MPLiveTopic
package com.quadarix.livesdk;

public interface MPLiveTopic {
}
