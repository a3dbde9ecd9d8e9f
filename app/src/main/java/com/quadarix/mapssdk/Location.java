package com.quadarix.mapssdk;

public class Location {
}
