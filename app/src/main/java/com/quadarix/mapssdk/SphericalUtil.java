package com.quadarix.mapssdk;

public class SphericalUtil {
}
