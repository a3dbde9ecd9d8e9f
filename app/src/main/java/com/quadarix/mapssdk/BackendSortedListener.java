package com.quadarix.mapssdk;

public class BackendSortedListener {
}
