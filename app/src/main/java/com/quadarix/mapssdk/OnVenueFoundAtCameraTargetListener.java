package com.quadarix.mapssdk;

public class OnVenueFoundAtCameraTargetListener {
}
