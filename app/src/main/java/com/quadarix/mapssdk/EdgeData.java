package com.quadarix.mapssdk;

public class EdgeData {
}
