package com.quadarix.mapssdk;

public interface OnAuthDetailsReadyListener {
}
