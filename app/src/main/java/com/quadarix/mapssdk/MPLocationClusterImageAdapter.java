/*
 * Lets the app draw a cluster's image from its id and members, and size it from the member count.
 */
package com.quadarix.mapssdk;

import android.graphics.Bitmap;
import java.util.List;

public interface MPLocationClusterImageAdapter {
    Bitmap getImage(String clusterId, List<MPLocation> locations, ImageSize imageSize);
    ImageSize getImageSize(String clusterId, int locationCount);
}
