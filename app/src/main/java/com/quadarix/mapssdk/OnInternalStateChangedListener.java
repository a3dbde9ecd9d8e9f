package com.quadarix.mapssdk;

public interface OnInternalStateChangedListener {
}
