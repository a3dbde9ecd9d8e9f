package com.quadarix.mapssdk;

public interface OnDirectionMatrixResultListener {
}
