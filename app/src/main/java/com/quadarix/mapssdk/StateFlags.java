package com.quadarix.mapssdk;

public class StateFlags {
}
