package com.quadarix.mapssdk;

public class Point {
}
