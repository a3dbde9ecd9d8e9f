/*
 * An empty interface; types implement it only as a marker.
 */
package com.quadarix.mapssdk;

public interface MPModelBase {
}
