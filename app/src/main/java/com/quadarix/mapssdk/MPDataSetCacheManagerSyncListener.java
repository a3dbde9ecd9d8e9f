/*
 * Declares no methods; it serves only as a type.
 */
package com.quadarix.mapssdk;

public interface MPDataSetCacheManagerSyncListener {
}
