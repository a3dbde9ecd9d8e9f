// Stand-in for Firebase Realtime Database (firebase-database, not served here; the real one is a
// Google server). The tree is read from the JSON file named by the system property
// "firebase.database.file", else from firebase-database.json beside this class's jar.
package com.google.firebase.database;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    @NonNull
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    @NonNull
    public DatabaseReference getReference(@NonNull String path) {
        return new DatabaseReference(this, path);
    }

    /** Read anew for each listener, so a change to the file shows on the next screen, as a live change would. */
    JsonElement root() {
        String file = System.getProperty("firebase.database.file");
        try (InputStream in = file != null ? new FileInputStream(file)
                : FirebaseDatabase.class.getResourceAsStream("/firebase-database.json")) {
            if (in == null) {
                throw new IOException("firebase-database.json is missing");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Can't read the database: " + e.getMessage(), e);
        }
    }
}
