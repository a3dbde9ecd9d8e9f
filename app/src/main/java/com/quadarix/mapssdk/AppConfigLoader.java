package com.quadarix.mapssdk;

public class AppConfigLoader {
}
