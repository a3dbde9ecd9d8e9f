package com.quadarix.mapssdk;

public class OnSyncDataReadyListener {
}
