package com.quadarix.mapssdk;

public class RouteLeg {
}
