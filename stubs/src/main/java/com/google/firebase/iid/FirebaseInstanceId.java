// Stand-in for Firebase Instance ID (firebase-iid). The served library gets the device's token from
// Google's servers through Google Play services, and neither is on this machine or under
// Robolectric. This one issues the token itself, the first time it is asked, and keeps it in the
// app's preferences, as the real one keeps its token until it is refreshed.
package com.google.firebase.iid;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;

public class FirebaseInstanceId {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

    private final SharedPreferences store;

    private FirebaseInstanceId(FirebaseApp app) {
        store = app.getApplicationContext().getSharedPreferences("com.google.android.gms.appid", 0);
    }

    @NonNull
    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId(FirebaseApp.getInstance());
    }

    @NonNull
    public synchronized Task<InstanceIdResult> getInstanceId() {
        String id = issued("id", 22);
        String token = id + ":" + issued("token", 140);
        return Tasks.forResult(new InstanceIdResult() {
            @NonNull
            @Override
            public String getId() {
                return id;
            }

            @NonNull
            @Override
            public String getToken() {
                return token;
            }
        });
    }

    private String issued(String key, int length) {
        String value = store.getString(key, null);
        if (value == null) {
            SecureRandom random = new SecureRandom();
            StringBuilder issued = new StringBuilder();
            for (int i = 0; i < length; i++) {
                issued.append(ALPHABET.charAt(random.nextInt(ALPHABET.length())));
            }
            value = issued.toString();
            store.edit().putString(key, value).apply();
        }
        return value;
    }
}
