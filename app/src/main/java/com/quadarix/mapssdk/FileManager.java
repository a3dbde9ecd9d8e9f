/*
 * Resolves paths against its own static root, reads and writes raw bytes and Gson JSON, copies,
 * moves and deletes files and folders, and converts file times to and from HTTP dates. The root is
 * set either by initialize(Context) or, on the first getInstance, from FileCache's root; the
 * second way needs FileCache to be initialized already. Absolute paths skip the root. Read
 * failures come back as null and write failures as false or null, while copyFiles reports its
 * outcome through a listener.
 */
package com.quadarix.mapssdk;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * File access for data sets and downloads, under the SDK's folder in the app's files folder.
 * Paths are relative to that folder unless absolute.
 */
final class FileManager
{
    private static FileManager instance;
    private static File root;

    private FileManager()
    {
    }

    static synchronized void initialize(Context context)
    {
        // Replaces any earlier root; the folder name is the same as FileCache's root folder, so
        // both classes work on the same files.
        root = new File(context.getFilesDir(), "quadarix");
        ensureDirectory();
        instance = new FileManager();
    }

    static synchronized boolean isInitialized()
    {
        // True after either initialize or getInstance has built the instance.
        return instance != null;
    }

    static synchronized FileManager getInstance()
    {
        if (instance == null)
        {
            // The same folder as the file cache, which QuadaRix sets up first.
            root = FileCache.rootFolder();
            ensureDirectory();
            instance = new FileManager();
        }
        return instance;
    }

    static boolean ensureDirectory()
    {
        // False while no root is set; otherwise true when the folder exists or was made.
        return root != null && (root.isDirectory() || root.mkdirs());
    }

    private static File resolve(String path)
    {
        File f = new File(path);
        // An absolute path is used as is, and a relative one, including "", goes under root; for
        // example, "maps/a.json" becomes root/maps/a.json.
        return f.isAbsolute() ? f : new File(root, path);
    }

    final File getFile(String path)
    {
        return resolve(path);
    }

    /** Like the other two-argument methods here: the file name first, then its folder. */
    final File getFile(String fileName, String directory)
    {
        // The folder is resolved first and the name is added beneath it, so the name is never
        // treated as absolute.
        return new File(resolve(directory), fileName);
    }

    static boolean exists(String fileName, String directory)
    {
        // Unlike fileExists, this also answers true for folders, and it is false before a root is
        // set.
        return root != null && new File(resolve(directory), fileName).exists();
    }

    final boolean fileExists(String fileName, String directory)
    {
        return new File(resolve(directory), fileName).isFile();
    }

    final byte[] readFile(String fileName, String directory)
    {
        try (InputStream in = new FileInputStream(new File(resolve(directory), fileName)))
        {
            // Loads the whole file into memory; a missing or unreadable file gives null.
            return FileCache.readAll(in);
        }
        catch (IOException e)
        {
            return null;
        }
    }

    final boolean writeFile(String fileName, String directory, byte[] data)
    {
        File f = new File(resolve(directory), fileName);
        // Makes the parent folders, then overwrites the file; returns false on any write failure.
        f.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(f))
        {
            out.write(data);
            return true;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    /** Writes the stream to the file; null when that fails. */
    static File writeStream(File file, InputStream in)
    {
        // The caller keeps and closes in; an existing file is overwritten.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file))
        {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0)
            {
                out.write(buf, 0, n);
            }
            return file;
        }
        catch (IOException e)
        {
            return null;
        }
    }

    private static SimpleDateFormat httpDate()
    {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe; it uses the
        // HTTP date form with US day and month names in GMT.
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f;
    }

    /** The file's time as an HTTP date, or "" for a missing file. */
    final String getLastModified(File file)
    {
        // A null or missing file gives ""; the millisecond time is formatted to whole seconds.
        return file != null && file.exists() ? httpDate().format(new Date(file.lastModified())) : "";
    }

    /** Sets the file's time from an HTTP date (e.g. a Last-Modified header). */
    static void setLastModified(File file, String httpDate)
    {
        if (file == null || httpDate == null)
        {
            return;
        }
        try
        {
            // parse throws ParseException on text it can't read, and the boolean from
            // setLastModified is not checked.
            file.setLastModified(httpDate().parse(httpDate).getTime());
        }
        catch (java.text.ParseException ignored)
        {
            // an unreadable date leaves the file's own time
        }
    }

    static <T> T loadObject(String fileName, String directory, Class<T> type)
    {
        // With no root set, returns null instead of resolving against an empty base.
        if (root == null)
        {
            return null;
        }
        File f = new File(resolve(directory), fileName);
        if (!f.isFile())
        {
            return null;
        }
        try (Reader r = new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8))
        {
            // Gson throws runtime exceptions on malformed JSON; catching them makes a bad file
            // read as null, the same as a missing one.
            return new Gson().fromJson(r, type);
        }
        catch (IOException | RuntimeException e)
        {
            return null;
        }
    }

    final <T> T loadCollection(String fileName, String directory, Class<T> type)
    {
        return loadObject(fileName, directory, type);
    }

    final boolean deleteFile(String path)
    {
        return resolve(path).delete();
    }

    /** Stores the value as JSON in the file name under directory (null: the SDK's folder). */
    final boolean save(String fileName, String directory, Object value)
    {
        // A null directory becomes "", which resolve turns into the root itself.
        return writeFile(fileName, directory == null ? "" : directory, new Gson().toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    /** Reads a JSON array of elementType stored by save; null when there is none. */
    final java.util.List<?> load(String fileName, Class<?> elementType)
    {
        // Reads from the root folder only, which matches save called with a null directory.
        byte[] data = readFile(fileName, "");
        if (data == null)
        {
            return null;
        }
        try
        {
            // TypeToken builds List<elementType> at run time, so Gson creates elementType objects
            // instead of generic maps.
            return new Gson().fromJson(new String(data, StandardCharsets.UTF_8),
                    com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, elementType).getType());
        }
        catch (RuntimeException e)
        {
            return null;
        }
    }

    /** Copies the files of one folder into another; the listener hears of a failure. */
    final void copyFiles(String from, String to, OnResultReadyListener listener)
    {
        try
        {
            // The listener gets null on success, or an error for the first failure, with any files
            // copied before it left in place; listener must not be null.
            copy(resolve(from), resolve(to));
            listener.onResultReady(null);
        }
        catch (IOException e)
        {
            listener.onResultReady(new com.quadarix.mapssdk.errors.MIError(10, e.getMessage()));
        }
    }

    private static void copy(File from, File to) throws IOException
    {
        // Folders are rebuilt level by level; a source that is neither a file nor a folder,
        // including a missing one, copies nothing.
        if (from.isDirectory())
        {
            to.mkdirs();
            File[] list = from.listFiles();
            if (list != null)
            {
                for (File f : list)
                {
                    copy(f, new File(to, f.getName()));
                }
            }
        }
        else if (from.isFile())
        {
            try (InputStream in = new FileInputStream(from))
            {
                // writeStream reports failure as null, so it is turned into an IOException that
                // unwinds to copyFiles.
                if (writeStream(to, in) == null)
                {
                    throw new IOException("cannot write " + to);
                }
            }
        }
    }

    final boolean moveFile(String from, String to)
    {
        File src = resolve(from), dst = resolve(to);
        // Moving into an existing folder keeps the source's name; for example,
        // moveFile("a/x.json", "b") with folder b gives b/x.json.
        if (dst.isDirectory())
        {
            dst = new File(dst, src.getName());
        }
        dst.getParentFile().mkdirs();
        // Returns false when renameTo fails, for example across file systems.
        return src.renameTo(dst);
    }

    final void deleteDirectory(String path)
    {
        deleteRecursively(resolve(path));
    }

    static void deleteRecursively(File f)
    {
        // listFiles is null for a plain file, so a file goes straight to delete; children are
        // removed first because a folder must be empty before it can be deleted.
        File[] list = f.listFiles();
        if (list != null)
        {
            for (File c : list)
            {
                deleteRecursively(c);
            }
        }
        f.delete();
    }
}
