package com.quadarix.mapssdk;

public class MPLocationsObserver {
}
