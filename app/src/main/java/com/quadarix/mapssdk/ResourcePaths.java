package com.quadarix.mapssdk;

public class ResourcePaths {
}
