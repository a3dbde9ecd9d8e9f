package com.quadarix.mapssdk;

public class UrlResourceCollection {
}
