package com.quadarix.mapssdk;

public class ImageProvider {
}
