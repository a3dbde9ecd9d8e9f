package com.quadarix.mapssdk;

public class DSCUrlDownloadingTask {
}
