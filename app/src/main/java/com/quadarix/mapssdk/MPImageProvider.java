package com.quadarix.mapssdk;

public class MPImageProvider {
}
