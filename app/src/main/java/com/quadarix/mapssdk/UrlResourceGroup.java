package com.quadarix.mapssdk;

public class UrlResourceGroup {
}
