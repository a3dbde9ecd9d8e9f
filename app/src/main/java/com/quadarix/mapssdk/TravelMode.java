package com.quadarix.mapssdk;

public class TravelMode {
}
