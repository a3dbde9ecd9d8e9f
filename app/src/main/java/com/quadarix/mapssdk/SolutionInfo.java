package com.quadarix.mapssdk;

public class SolutionInfo {
}
