package com.quadarix.mapssdk;

public class OnFloorSelectedListener {
}
