package com.oblevex.justinmobile.obscured;

/**
 * Byte array helpers for building the lock's frames.
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    /** The byte followed by the array. */
    public static byte[] prependByte(byte first, byte[] rest) {
        byte[] bytes = new byte[rest.length + 1];
        bytes[0] = first;
        System.arraycopy(rest, 0, bytes, 1, rest.length);
        return bytes;
    }
}
