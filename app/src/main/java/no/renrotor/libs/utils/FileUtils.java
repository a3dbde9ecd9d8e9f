/*
 * Copies an asset stream into memory and decodes the text only once the stream has ended.
 */
package no.renrotor.libs.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {

    /**
     * Reads a UTF-8 file from the app's assets, e.g. "local/order_status.json". Returns null when
     * it can't be read.
     */
    @Nullable
    public static String readJsonFromFile(Context context, String assetPath) {
        try (InputStream inputStream = context.getAssets().open(assetPath)) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // The asset is copied in 4096-byte chunks, and only the count actually read is
            // written. A 5000-byte file goes in as 4096 and then 904 bytes, with no stale bytes
            // left over.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            // Decoding after all bytes are gathered keeps multi-byte characters that are split
            // across chunks intact.
            return outputStream.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            Log.e("FileUtils", "Can't read " + assetPath + ": " + e.getMessage());
            return null;
        }
    }
}
