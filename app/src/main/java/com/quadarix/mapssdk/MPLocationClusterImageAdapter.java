package com.quadarix.mapssdk;

public class MPLocationClusterImageAdapter {
}
