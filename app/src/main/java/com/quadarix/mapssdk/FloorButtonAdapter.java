package com.quadarix.mapssdk;

public class FloorButtonAdapter {
}
