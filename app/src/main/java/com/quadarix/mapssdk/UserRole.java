package com.quadarix.mapssdk;

public class UserRole {
}
