package com.quadarix.mapssdk.errors;

public enum MIErrorEnum {
}
