package com.quadarix.mapssdk;

public class MPIconInfo {
}
