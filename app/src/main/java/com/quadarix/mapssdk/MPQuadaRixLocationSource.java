package com.quadarix.mapssdk;

public class MPQuadaRixLocationSource {
}
