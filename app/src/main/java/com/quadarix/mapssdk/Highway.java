package com.quadarix.mapssdk;

public class Highway {
}
