package com.quadarix.mapssdk;

public class FileNameGenerator {
}
