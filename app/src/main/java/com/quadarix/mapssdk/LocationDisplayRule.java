package com.quadarix.mapssdk;

public class LocationDisplayRule {
}
