package com.quadarix.mapssdk;

public class Solution {
}
