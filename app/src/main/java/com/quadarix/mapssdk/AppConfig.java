package com.quadarix.mapssdk;

public class AppConfig {
}
