package com.quadarix.mapssdk;

import android.util.Log;

import java.util.HashMap;

final class SharedLibraryLoader {
    static HashMap<String, Boolean> loadedLibraries;

    /**
     * Helper for loading native shared libraries, with catch and an automatic one-time correct setup of the HashMap of loaded libraries
     */
    static void loadLibrary(String name) {
        // The map is created on first use. A name is recorded only after a successful load, so
        // failed libraries are retried on the next call.
        if (loadedLibraries == null) loadedLibraries = new HashMap<>(1);
        try {
            if (!loadedLibraries.containsKey(name)) {
                System.loadLibrary(name);
                loadedLibraries.put(name, true);
            }
        }catch (UnsatisfiedLinkError|SecurityException|NullPointerException e){
            Log.w("SharedLibraryLoader", "Didn't load the native lib: " + e.getMessage());
        }
    }
}
