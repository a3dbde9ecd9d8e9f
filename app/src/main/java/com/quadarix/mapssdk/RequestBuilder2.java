package com.quadarix.mapssdk;

public class RequestBuilder2 {
}
