package com.quadarix.mapssdk;

public class Maneuver {
}
