package com.quadarix.mapssdk;

public class DSCUnzipFileTask {
}
