package com.quadarix.mapssdk;

public class WatermarkPadding {
}
