package com.quadarix.mapssdk;

public class SyncTask {
}
