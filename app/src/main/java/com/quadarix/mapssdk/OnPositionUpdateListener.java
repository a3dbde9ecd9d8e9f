package com.quadarix.mapssdk;

public interface OnPositionUpdateListener {
}
