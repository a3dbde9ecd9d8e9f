package com.quadarix.mapssdk;

public class PositionProvider {
}
