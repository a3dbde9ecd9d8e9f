package com.quadarix.mapssdk;

import java.util.HashMap;

/**
 * Loads the SDK's libraries once and records which are loaded.
 */
final class LibraryManager
{
    static HashMap<String, Boolean> loadedLibraries = new HashMap<>();

    private LibraryManager()
    {
    }

    /**
     * A library counts as loaded when its native build loads or, where the build links the core
     * as Java classes (package com.mapspeople.NAME), when those are present.
     */
    static synchronized void loadLibrary(String name)
    {
        if (loadedLibraries.containsKey(name))
        {
            return;
        }
        SharedLibraryLoader.loadLibrary(name);
        boolean loaded = SharedLibraryLoader.loadedLibraries != null && SharedLibraryLoader.loadedLibraries.containsKey(name);
        if (!loaded)
        {
            try
            {
                Class.forName("com.mapspeople." + name + ".MILocationService");
                loaded = true;
            }
            catch (ClassNotFoundException ignored)
            {
                // neither a native nor a Java core
            }
        }
        if (loaded)
        {
            loadedLibraries.put(name, Boolean.TRUE);
        }
    }
}
