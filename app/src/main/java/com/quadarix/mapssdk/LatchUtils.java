package com.quadarix.mapssdk;

public class LatchUtils {
}
