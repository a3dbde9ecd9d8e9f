package com.quadarix.mapssdk;

import java.util.List;

/**
 * Loads the images (icons) that locations and display rules name by URL.
 */
public interface ImageProvider
{
    void clearCache();

    void loadImageAsync(String imageKey, OnSingleImageLoadedListener listener);

    void loadImagesAsync(List<String> imageKeys, OnMultipleImagesLoadedListener listener);

    void terminate();
}
