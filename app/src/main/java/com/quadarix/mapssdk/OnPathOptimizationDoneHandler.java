package com.quadarix.mapssdk;

public interface OnPathOptimizationDoneHandler {
}
