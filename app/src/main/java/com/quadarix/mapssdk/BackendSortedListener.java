package com.quadarix.mapssdk;

public interface BackendSortedListener {
    void onSorted(MPGateway gateway);
}
