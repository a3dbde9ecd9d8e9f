package com.quadarix.mapssdk;

public interface OnDirectionContainsResultListener {
}
