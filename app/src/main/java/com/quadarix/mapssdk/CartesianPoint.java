package com.quadarix.mapssdk;

/**
 * A point in screen space with fractional coordinates.
 */
final class CartesianPoint
{
    double x;
    double y;

    CartesianPoint(double x, double y)
    {
        this.x = x;
        this.y = y;
    }

    final void round()
    {
        x = Math.round(x);
        y = Math.round(y);
    }
}
