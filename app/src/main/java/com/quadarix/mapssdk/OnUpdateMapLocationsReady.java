package com.quadarix.mapssdk;

public class OnUpdateMapLocationsReady {
}
