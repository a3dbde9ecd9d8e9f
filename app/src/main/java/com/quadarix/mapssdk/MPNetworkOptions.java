package com.quadarix.mapssdk;

public class MPNetworkOptions {
}
