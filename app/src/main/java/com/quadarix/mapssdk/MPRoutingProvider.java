package com.quadarix.mapssdk;

public class MPRoutingProvider {
}
