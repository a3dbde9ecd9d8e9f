package com.quadarix.mapssdk;

public class EntryPoint {
}
