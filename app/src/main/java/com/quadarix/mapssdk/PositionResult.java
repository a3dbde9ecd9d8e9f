package com.quadarix.mapssdk;

public class PositionResult {
}
