package com.quadarix.mapssdk;

public class IDeliverLocation {
}
