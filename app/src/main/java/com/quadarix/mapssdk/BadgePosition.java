package com.quadarix.mapssdk;

/**
 * The corner of a marker icon a badge is drawn at.
 */
enum BadgePosition
{
    topLeft, topRight, bottomLeft, bottomRight
}
