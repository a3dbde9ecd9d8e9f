package com.quadarix.mapssdk;

public class URITemplate {
}
