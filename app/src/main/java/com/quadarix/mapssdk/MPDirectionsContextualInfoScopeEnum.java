package com.quadarix.mapssdk;

public enum MPDirectionsContextualInfoScopeEnum {
}
