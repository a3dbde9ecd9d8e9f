package com.quadarix.mapssdk;

public class MathUtil {
}
