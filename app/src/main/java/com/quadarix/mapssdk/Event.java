package com.quadarix.mapssdk;

public class Event {
}
