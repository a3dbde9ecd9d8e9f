package com.quadarix.mapssdk.errors;

public class APIKeyInvalidException {
}
