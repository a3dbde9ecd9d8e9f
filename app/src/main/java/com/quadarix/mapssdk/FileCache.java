/*
 * Reads and writes cache files under one folder inside the app's files folder, held in the static
 * root that init(Context) sets. Every static method that builds a path goes through requireRoot or
 * getFile, so each throws IllegalStateException until init(Context) has run; exists returns false
 * instead. A path is resolved as root, then an optional subfolder, then the name, and write and
 * store make missing parent folders first. I/O and JSON failures come back as null rather than as
 * exceptions, and generateFileName turns a URL into a fixed-length hex name.
 */
package com.quadarix.mapssdk;

import android.content.Context;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;

/**
 * The SDK's file cache in the app's files folder. The static methods work on the cache root, with
 * paths and folders relative to it; an instance is the folder of one data set.
 */
final class FileCache
{
    private static final String ROOT_FOLDER = "quadarix";
    private static File root;
    private static FileCache defaultInstance;
    /**
     * Names given to registerFolder, each mapped to its folder; registering a name again replaces
     * its folder.
     */
    private static final HashMap<String, File> folders = new HashMap<>();

    /** The data set's folder relative to the root, and the same as an absolute path. */
    final String path;
    final String directory;
    final String directoryPath;

    /**
     * Needs the root, because requireRoot throws otherwise; an empty id points at the root itself,
     * as the default instance uses.
     */
    FileCache(String id)
    {
        this.path = id;
        File dir = new File(requireRoot(), id);
        this.directory = dir.getAbsolutePath();
        this.directoryPath = this.directory;
    }

    /**
     * The root is set first, then its folder is made, then the default instance is built, because
     * the constructor reads the root; calling this again moves the root and replaces the default
     * instance.
     */
    static synchronized void init(Context context)
    {
        root = new File(context.getFilesDir(), ROOT_FOLDER);
        ensureReady();
        defaultInstance = new FileCache("");
    }

    /** The root's instance; the cache must have been given a context. */
    static synchronized FileCache init()
    {
        // Built lazily; without an earlier init(Context), the constructor throws
        // IllegalStateException instead of returning.
        if (defaultInstance == null)
        {
            defaultInstance = new FileCache("");
        }
        return defaultInstance;
    }

    static FileCache getInstance()
    {
        return init();
    }

    static synchronized boolean isInitialized()
    {
        return root != null;
    }

    private static File requireRoot()
    {
        if (root == null)
        {
            throw new IllegalStateException("FileCache.init(Context) not called");
        }
        return root;
    }

    static File rootFolder()
    {
        return requireRoot();
    }

    static boolean ensureReady()
    {
        File r = requireRoot();
        // True when the folder already exists or was just made, false when mkdirs fails.
        return r.isDirectory() || r.mkdirs();
    }

    /** Names an extra folder (e.g. bundled offline data) under the root. */
    static synchronized void registerFolder(Context context, String name, String folder)
    {
        File f = new File(requireRoot(), folder);
        // Makes the folder under the root and records it under name.
        f.mkdirs();
        folders.put(name, f);
    }

    static File getFile(String path, String folder)
    {
        // A null or empty folder means the root itself; for example, path "a.json" with folder
        // "maps" gives root/maps/a.json.
        File dir = folder == null || folder.isEmpty() ? requireRoot() : new File(requireRoot(), folder);
        return new File(dir, path);
    }

    static boolean exists(String path, String folder)
    {
        // Checks root directly so that it answers false before init(Context) instead of throwing.
        return root != null && getFile(path, folder).isFile();
    }

    static InputStream openStream(String path, String folder)
    {
        try
        {
            // The caller must close the returned stream; a missing or unreadable file gives null,
            // since FileNotFoundException is an IOException.
            return new FileInputStream(getFile(path, folder));
        }
        catch (IOException e)
        {
            return null;
        }
    }

    static boolean delete(String path, String folder)
    {
        return getFile(path, folder).delete();
    }

    static boolean deleteFile(String name, String folder)
    {
        return delete(name, folder);
    }

    static String readText(File file)
    {
        try (InputStream in = new FileInputStream(file))
        {
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            return null;
        }
    }

    static byte[] readAll(InputStream in) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        // Stops when read reports the end of the stream; readAll does not close in, which stays
        // the caller's to close.
        while ((n = in.read(buf)) > 0)
        {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static File write(String path, String folder, byte[] data)
    {
        File f = getFile(path, folder);
        // Parent folders are made first so that a nested path such as "tiles/3/1.png" can be
        // written; an existing file is overwritten, and any write failure gives null.
        f.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(f))
        {
            out.write(data);
            return f;
        }
        catch (IOException e)
        {
            return null;
        }
    }

    static File saveFile(String name, String folder, InputStream in)
    {
        try
        {
            // Buffers the whole stream in memory before writing, and leaves in open.
            return write(name, folder, readAll(in));
        }
        catch (IOException e)
        {
            return null;
        }
    }

    static boolean createDirectory(String folder)
    {
        File f = new File(requireRoot(), folder);
        return f.isDirectory() || f.mkdirs();
    }

    /** The folder, made when missing. */
    static File listDirectory(String folder)
    {
        File f = new File(requireRoot(), folder);
        f.mkdirs();
        return f;
    }

    static <T> T load(String name, String folder, Class<T> type)
    {
        File f = getFile(name, folder);
        // A missing file gives null without being opened; read errors and malformed JSON (which
        // Gson reports as runtime exceptions) also give null, so callers can't tell these cases
        // apart.
        if (!f.isFile())
        {
            return null;
        }
        try (Reader r = new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8))
        {
            return new Gson().fromJson(r, type);
        }
        catch (IOException | RuntimeException e)
        {
            return null;
        }
    }

    static File store(String name, String folder, Object value)
    {
        File f = getFile(name, folder);
        f.getParentFile().mkdirs();
        // Overwrites the file with value's JSON in UTF-8; returns null on a write failure.
        try (Writer w = new java.io.OutputStreamWriter(new FileOutputStream(f), StandardCharsets.UTF_8))
        {
            new Gson().toJson(value, w);
            return f;
        }
        catch (IOException e)
        {
            return null;
        }
    }

    /** A file name for a URL: the SHA-1 of it in hex. */
    static String generateFileName(String url)
    {
        try
        {
            // SHA-1 gives 20 bytes, so the name has 40 lowercase hex characters; %02x keeps the
            // leading zero, so byte 0x0a becomes "0a".
            byte[] d = MessageDigest.getInstance("SHA-1").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d)
            {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        }
        catch (java.security.NoSuchAlgorithmException e)
        {
            // Used only if SHA-1 is unavailable: the 32-bit hash in hex, at most 8 characters.
            return Integer.toHexString(url.hashCode());
        }
    }

    /** The absolute path of a file under the root. */
    static String forName(String name)
    {
        return new File(requireRoot(), name).getAbsolutePath();
    }

    /** Deletes a data set's folder. */
    final void clearDataSet(String dataSetId)
    {
        // Resolved against the root, not against this instance's path; the folder is removed with
        // everything in it.
        FileManager.deleteRecursively(new File(requireRoot(), dataSetId));
    }
}
