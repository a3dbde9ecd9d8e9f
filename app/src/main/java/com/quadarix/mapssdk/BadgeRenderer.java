package com.quadarix.mapssdk;

public class BadgeRenderer {
}
