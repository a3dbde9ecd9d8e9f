package com.quadarix.mapssdk;

public class FileManager {
}
