package com.quadarix.mapssdk;

public class BadgePosition {
}
