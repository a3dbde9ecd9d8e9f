package com.quadarix.mapssdk;

public class JobTaskManager {
}
