package com.quadarix.mapssdk;

public interface OnMultipleImagesLoadedListener {
}
