/*
 * Callback given the selected location, returning a boolean result.
 */
package com.quadarix.mapssdk;

public interface OnLocationSelectedListener {
    boolean onLocationSelected(MPLocation location);
}
