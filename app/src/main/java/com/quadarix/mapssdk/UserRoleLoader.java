package com.quadarix.mapssdk;

public class UserRoleLoader {
}
