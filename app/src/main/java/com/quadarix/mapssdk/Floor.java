package com.quadarix.mapssdk;

public interface Floor {
}
