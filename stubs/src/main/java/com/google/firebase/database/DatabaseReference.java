// Stand-in for Firebase Realtime Database (firebase-database, not served here): a path in the
// database's tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Delivers the current value on the main thread, as the real client does. No later call
     * follows: a change to the file reaches the listeners added after it.
     */
    public ValueEventListener addValueEventListener(@NonNull ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            JsonElement root;
            try {
                root = database.root();
            } catch (RuntimeException e) {
                listener.onCancelled(new DatabaseError(e.getMessage()));
                return;
            }
            listener.onDataChange(new DataSnapshot(child(root, path)));
        });
        return listener;
    }

    private static JsonElement child(JsonElement node, String path) {
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            if (node == null || !node.isJsonObject()) {
                return null;
            }
            node = ((JsonObject) node).get(key);
        }
        return node;
    }
}
