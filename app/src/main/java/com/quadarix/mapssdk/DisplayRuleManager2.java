package com.quadarix.mapssdk;

public class DisplayRuleManager2 {
}
