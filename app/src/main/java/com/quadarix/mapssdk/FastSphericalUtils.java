package com.quadarix.mapssdk;

public class FastSphericalUtils {
}
