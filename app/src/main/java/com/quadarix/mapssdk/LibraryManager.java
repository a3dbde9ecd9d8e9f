package com.quadarix.mapssdk;

public class LibraryManager {
}
