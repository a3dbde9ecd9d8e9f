package com.quadarix.mapssdk;

public class Utils {
}
