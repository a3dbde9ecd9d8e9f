package com.quadarix.mapssdk;

public class Building {
}
