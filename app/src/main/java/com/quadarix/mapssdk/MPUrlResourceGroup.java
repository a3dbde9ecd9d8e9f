package com.quadarix.mapssdk;

public class MPUrlResourceGroup {
}
