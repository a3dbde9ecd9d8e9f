package com.quadarix.mapssdk;

public class LogDomain {
}
