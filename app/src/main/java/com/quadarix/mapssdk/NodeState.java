package com.quadarix.mapssdk;

public class NodeState {
}
