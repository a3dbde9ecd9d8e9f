package com.quadarix.mapssdk;

public class MPLocation {
}
