// Stand-in for Firebase Realtime Database (firebase-database, not served here): the value at a
// path, mapped onto a class by its field names as the real client does for public fields.
package com.google.firebase.database;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {
    private final JsonElement value;

    DataSnapshot(@Nullable JsonElement value) {
        this.value = value;
    }

    /**
     * Null when nothing is stored at the path.
     */
    @Nullable
    public <T> T getValue(Class<T> valueType) {
        return value == null || value.isJsonNull() ? null : new Gson().fromJson(value, valueType);
    }
}
