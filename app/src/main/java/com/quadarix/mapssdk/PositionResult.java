package com.quadarix.mapssdk;

/**
 * A position fix: point, floor and bearing when known.
 */
public interface PositionResult
{
    Point getPoint();

    boolean hasFloor();

    int getFloor();

    boolean hasBearing();

    float getBearing();
}
