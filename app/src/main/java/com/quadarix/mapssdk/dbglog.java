package com.quadarix.mapssdk;

public class dbglog {
}
