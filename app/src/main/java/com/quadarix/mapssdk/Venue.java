package com.quadarix.mapssdk;

public class Venue {
}
