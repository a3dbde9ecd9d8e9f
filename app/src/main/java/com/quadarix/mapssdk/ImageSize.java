package com.quadarix.mapssdk;

public class ImageSize {
}
