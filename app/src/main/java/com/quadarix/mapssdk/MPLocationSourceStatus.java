package com.quadarix.mapssdk;

public enum MPLocationSourceStatus {
}
