package com.quadarix.mapssdk;

public class DistanceMatrixResponse {
}
