package com.quadarix.mapssdk;

public class GraphCollection {
}
