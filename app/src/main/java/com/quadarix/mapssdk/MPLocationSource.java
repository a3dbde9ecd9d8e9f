package com.quadarix.mapssdk;

public class MPLocationSource {
}
