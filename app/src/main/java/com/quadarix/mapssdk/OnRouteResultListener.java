package com.quadarix.mapssdk;

public interface OnRouteResultListener {
}
