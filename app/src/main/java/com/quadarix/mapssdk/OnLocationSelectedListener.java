package com.quadarix.mapssdk;

public interface OnLocationSelectedListener {
}
