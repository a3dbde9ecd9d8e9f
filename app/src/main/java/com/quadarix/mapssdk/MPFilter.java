package com.quadarix.mapssdk;

public class MPFilter {
}
