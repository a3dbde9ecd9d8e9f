package com.quadarix.mapssdk;

public class DataField {
}
