package com.quadarix.mapssdk;

public class MapControlState {
}
