package com.quadarix.mapssdk;

public class MPConstants {
}
