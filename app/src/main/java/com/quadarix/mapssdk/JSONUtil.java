package com.quadarix.mapssdk;

public class JSONUtil {
}
