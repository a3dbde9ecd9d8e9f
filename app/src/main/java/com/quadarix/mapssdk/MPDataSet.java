package com.quadarix.mapssdk;

public class MPDataSet {
}
