package com.quadarix.mapssdk;

public class VenueCollectionLoader {
}
