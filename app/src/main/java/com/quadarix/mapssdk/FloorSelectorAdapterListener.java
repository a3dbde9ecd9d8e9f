package com.quadarix.mapssdk;

public class FloorSelectorAdapterListener {
}
