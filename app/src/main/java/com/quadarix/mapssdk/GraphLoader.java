package com.quadarix.mapssdk;

public class GraphLoader {
}
