package com.quadarix.mapssdk;

public class Category {
}
