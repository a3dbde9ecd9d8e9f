package com.quadarix.mapssdk;

public class LocationsUpdatedListener {
}
