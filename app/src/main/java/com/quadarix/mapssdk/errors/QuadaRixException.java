package com.quadarix.mapssdk.errors;

public class QuadaRixException {
}
