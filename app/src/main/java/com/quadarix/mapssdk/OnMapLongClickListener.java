package com.quadarix.mapssdk;

public interface OnMapLongClickListener {
}
