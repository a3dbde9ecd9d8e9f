package com.quadarix.mapssdk;

public class DisplayRule {
}
