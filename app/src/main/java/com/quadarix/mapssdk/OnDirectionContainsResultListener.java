/*
 * Callback receiving an array of venue strings and an error.
 */
package com.quadarix.mapssdk;

import com.quadarix.mapssdk.errors.MIError;

public interface OnDirectionContainsResultListener {
    void onContainsResult(String[] venues, MIError error);
}
