package com.quadarix.mapssdk;

public class EventType {
}
