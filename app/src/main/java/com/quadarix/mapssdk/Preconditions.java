package com.quadarix.mapssdk;

public class Preconditions {
}
