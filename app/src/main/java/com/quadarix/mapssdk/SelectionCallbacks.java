package com.quadarix.mapssdk;

public interface SelectionCallbacks {
}
