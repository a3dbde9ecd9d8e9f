package com.quadarix.mapssdk;

public class DataSet {
}
