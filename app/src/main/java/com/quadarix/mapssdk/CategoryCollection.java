package com.quadarix.mapssdk;

public class CategoryCollection {
}
