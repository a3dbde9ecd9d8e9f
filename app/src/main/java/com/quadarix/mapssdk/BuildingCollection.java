package com.quadarix.mapssdk;

public class BuildingCollection {
}
