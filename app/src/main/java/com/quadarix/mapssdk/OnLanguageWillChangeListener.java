package com.quadarix.mapssdk;

public interface OnLanguageWillChangeListener {
}
