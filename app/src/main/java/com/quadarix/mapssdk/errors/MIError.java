package com.quadarix.mapssdk.errors;

public class MIError {
}
