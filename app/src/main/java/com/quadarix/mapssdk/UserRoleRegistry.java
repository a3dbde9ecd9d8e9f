/*
 * Holds a single shared, mutable list of user roles, created on the first getInstance call.
 */
package com.quadarix.mapssdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the user roles.
 */
final class UserRoleRegistry
{
    private static UserRoleRegistry instance;

    List<UserRole> userRoles = new ArrayList<>();

    static UserRoleRegistry getInstance()
    {
        if (instance == null)
        {
            instance = new UserRoleRegistry();
        }

        return instance;
    }
}
