package com.quadarix.mapssdk;

public class Graph {
}
