package com.quadarix.mapssdk;

public class PolyUtil {
}
