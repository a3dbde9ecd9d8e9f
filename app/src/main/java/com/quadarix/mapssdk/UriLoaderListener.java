package com.quadarix.mapssdk;

public interface UriLoaderListener {
}
