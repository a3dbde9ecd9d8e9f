package com.quadarix.mapssdk;

public class VenueCollection {
}
