package com.quadarix.mapssdk;

public class UrlResourceGroupType {
}
