package com.quadarix.mapssdk;

public interface PingResultListener {
}
