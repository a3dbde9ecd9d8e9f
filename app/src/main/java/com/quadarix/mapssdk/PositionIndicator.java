package com.quadarix.mapssdk;

public class PositionIndicator {
}
