package com.oblevex.justinmobile.obscured;

/**
 * The lock's answer to the signed random: the result code byte, then the TLV payload if any.
 */
public class ResponseData {

    private final byte[] data;

    public ResponseData(byte[] data) {
        this.data = data;
    }

    /** The result code (see OpResult). */
    public int getCode() {
        return data[0] & 0xFF;
    }
}
